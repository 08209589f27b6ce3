/*
 * Dagger module for the order list, built around one ListView<ListDocOrderInfo> that both
 * providers share: the IncomePresenter gets the view itself and the adapter gets the view's
 * getActivity2() result.
 */
package com.zenmeria.cloudclinic.me.di;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.me.contract.IncomeContract;
import com.zenmeria.cloudclinic.me.presenter.IncomePresenter;
import com.zenmeria.cloudclinic.me.ui.adapter.MyOrderAllAdapter;
import com.zenmeria.cloudclinic.patient.entity.ListDocOrderInfo;

import dagger.Module;
import dagger.Provides;

/**
 * 我的订单
 */
@Module
public class MeMyOrderModule {
    ListView<ListDocOrderInfo> view;

    public MeMyOrderModule(ListView<ListDocOrderInfo> view) {
        this.view = view;
    }

    @Provides
    public IncomeContract.Presenter provideOrderPresenter() {
        return new IncomePresenter(view);
    }

    @Provides
    public BaseQuickAdapter<ListDocOrderInfo> provideOrderAdapter() {
        return new MyOrderAllAdapter(view.getActivity2());
    }
}
