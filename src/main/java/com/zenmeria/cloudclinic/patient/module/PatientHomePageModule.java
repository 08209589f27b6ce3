package com.zenmeria.cloudclinic.patient.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderInfo;
import com.zenmeria.cloudclinic.patient.presenter.OrderMoneyContract.OrderMoneyPresenter;
import com.zenmeria.cloudclinic.patient.presenter.impl.UserOrderPresenterImpl;
import com.zenmeria.cloudclinic.patient.ui.adapter.PatientHomePageAdapter;

import dagger.Provides;

/**
 * Supplies the home page's presenter and adapter. Both are built from the view and the patient's user id
 * given at construction, which stay fixed for this module.
 */
public class PatientHomePageModule {
    ListView<ListUserOrderInfo> view;
    String userId;

    public PatientHomePageModule(ListView<ListUserOrderInfo> view, String userId) {
        this.view = view;
        this.userId = userId;
    }

    @Provides
    public OrderMoneyPresenter providePresenter() {
        return new UserOrderPresenterImpl(view, userId);
    }

    @Provides
    public BaseQuickAdapter<ListUserOrderInfo> provideAdapter() {
        // Each call builds a new adapter. The view must be non-null here because its context is
        // read.
        return new PatientHomePageAdapter(view.getContext());
    }
}
