/*
 * Holds a Recepition list view and an int viewType, and builds the reception presenter and
 * adapter: a ReceptionPresenter given both values, and a ReceptionAdapter given the view's
 * getActivity2 result, each created anew per call.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.home.contract.ReceptionContract;
import com.zenmeria.cloudclinic.home.presenter.ReceptionPresenter;
import com.zenmeria.cloudclinic.home.entity.Recepition;
import com.zenmeria.cloudclinic.home.ui.adapter.ReceptionAdapter;

import dagger.Provides;

public class ReceptionModule {
    final ListView<Recepition> view;
    /**
     * The viewType is used only by the presenter; the adapter does not take it.
     */
    final int viewType;

    public ReceptionModule(ListView<Recepition> view, int viewType) {
        this.view = view;
        this.viewType = viewType;
    }

    @Provides
    public ReceptionContract.Presenter providePresenter() {
        return new ReceptionPresenter(view, viewType);
    }

    @Provides
    public BaseQuickAdapter<Recepition> provideAdapter() {
        return new ReceptionAdapter(view.getActivity2());
    }
}
