/*
 * Supplies a FindServicePresenterImpl and a ServicePriceListAdapter for the ServiceRecordView
 * passed at construction, creating new objects on each call.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.ServiceRecordContract;
import com.zenmeria.cloudclinic.find.ui.impl.FindServicePresenterImpl;
import com.zenmeria.cloudclinic.find.ui.adapter.ServicePriceListAdapter;

import dagger.Provides;

public class ServicePriceModule {
    ServiceRecordContract.ServiceRecordView servicePriceApi;

    public ServicePriceModule(ServiceRecordContract.ServiceRecordView servicePriceApi) {
        this.servicePriceApi = servicePriceApi;
    }

    @Provides
    public ServiceRecordContract.ServiceRecordPresenter provideServicePriceRepository() {
        return new FindServicePresenterImpl(servicePriceApi);
    }

    @Provides
    public ServicePriceListAdapter provideServicePriceListAdapter() {
        // The context is taken from the view here, so a null view surfaces as NullPointerException
        // on this call.
        return new ServicePriceListAdapter(servicePriceApi.getContext());
    }

}
