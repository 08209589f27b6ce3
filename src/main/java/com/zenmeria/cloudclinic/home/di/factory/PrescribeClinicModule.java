/*
 * Holds a PrescribeInfo list view and an int viewType, and builds what the prescribe clinic
 * factories return: a PrescribePresenter given both values and typed as WorkContract.Presenter,
 * and a PrescribeClinicAdapter given the view's getActivity2 result.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.home.contract.WorkContract;
import com.zenmeria.cloudclinic.home.presenter.PrescribePresenter;
import com.zenmeria.cloudclinic.home.entity.PrescribeInfo;
import com.zenmeria.cloudclinic.home.ui.adapter.PrescribeClinicAdapter;

import dagger.Provides;

public class PrescribeClinicModule {
    final ListView<PrescribeInfo> view;
    /**
     * The viewType is handed only to the presenter; the adapter is built without it.
     */
    final int viewType;

    public PrescribeClinicModule(ListView<PrescribeInfo> view, int viewType) {
        this.view = view;
        this.viewType = viewType;
    }

    @Provides
    public WorkContract.Presenter providePresenter() {
        return new PrescribePresenter(view, viewType);
    }

    @Provides
    public BaseQuickAdapter<PrescribeInfo> provideAdapter() {
        return new PrescribeClinicAdapter(view.getActivity2());
    }
}
