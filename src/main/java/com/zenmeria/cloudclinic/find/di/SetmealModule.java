/*
 * Supplies a ServiceSettingPresenterImpl and a ServicePriceListAdapter, both tied to the
 * ServiceSettingView passed at construction and created anew per call.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.ServiceSettingContract;
import com.zenmeria.cloudclinic.find.ui.impl.ServiceSettingPresenterImpl;
import com.zenmeria.cloudclinic.find.ui.adapter.ServicePriceListAdapter;

import dagger.Provides;

public class SetmealModule {
    ServiceSettingContract.ServiceSettingView setmealApi;

    public SetmealModule(ServiceSettingContract.ServiceSettingView setmealApi) {
        this.setmealApi = setmealApi;
    }

    @Provides
    public ServiceSettingContract.ServiceSettingPresenter provideSetmealRepository() {
        return new ServiceSettingPresenterImpl(setmealApi);
    }

    @Provides
    public ServicePriceListAdapter provideSetmealListAdapter() {
        // Reads the view's context only when called, so a null view fails here.
        return new ServicePriceListAdapter(setmealApi.getContext());
    }

}
