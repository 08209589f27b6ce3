package com.zenmeria.cloudclinic.find.ui.impl;

import com.zenmeria.cloudclinic.find.ui.EmptyContract;

/**
 * Holds only the view. It adds no behaviour to the base presenter.
 */
public class EmptyPresenterImpl implements EmptyContract.EmptyPresenter {
    EmptyContract.EmptyView view;

    public EmptyPresenterImpl(EmptyContract.EmptyView view) {
        this.view = view;
    }

}
