/*
 * Keeps the view passed to its constructor and implements the empty BlankPresenter without any
 * further behavior.
 */
package com.zenmeria.cloudclinic.find.ui.impl;

import com.zenmeria.cloudclinic.find.ui.BlankContract;

public class BlankPresenterImpl implements BlankContract.BlankPresenter {
    BlankContract.BlankView view;

    public BlankPresenterImpl(BlankContract.BlankView view) {
        this.view = view;
    }

}
