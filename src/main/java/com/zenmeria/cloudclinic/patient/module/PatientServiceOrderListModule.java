/*
 * Supplies the service order list screen with a presenter and an adapter, both built from the
 * ListView and userId captured at construction; each provide call returns a new instance.
 */
package com.zenmeria.cloudclinic.patient.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderInfo;
import com.zenmeria.cloudclinic.patient.presenter.impl.UserOrderMoneyPresenterImpl;
import com.zenmeria.cloudclinic.patient.presenter.UserOrderContract.UserOrderMoneyPresenter;
import com.zenmeria.cloudclinic.patient.ui.adapter.PatientServiceOrderListAdapter;

import dagger.Provides;

/**
 * 患者的问诊单列表的 Module
 */
public class PatientServiceOrderListModule {
    ListView<ListUserOrderInfo> view;
    /**
     * Passed unchanged to the presenter; the adapter does not use it.
     */
    String userId;

    public PatientServiceOrderListModule(ListView<ListUserOrderInfo> view, String userId) {
        this.view = view;
        this.userId = userId;
    }

    @Provides
    public UserOrderMoneyPresenter providePresenter() {
        // This returns the UserOrderMoneyPresenter implementation, not the OrderMoneyPresenter
        // used by the home page module. userId is passed through unchanged.
        return new UserOrderMoneyPresenterImpl(view, userId);
    }

    @Provides
    public BaseQuickAdapter<ListUserOrderInfo> provideAdapter() {
        // getContext is called here, so the view must already have a context when the adapter is
        // requested.
        return new PatientServiceOrderListAdapter(view.getContext());
    }
}
