/*
 * Supplies a ServiceArrangePresenterImpl and a ServicePriceListAdapter, both built from the
 * ServiceArrangeView passed at construction, with a new instance on each call.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.ServiceArrangeContract;
import com.zenmeria.cloudclinic.find.ui.impl.ServiceArrangePresenterImpl;
import com.zenmeria.cloudclinic.find.ui.adapter.ServicePriceListAdapter;

import dagger.Provides;

public class ImageTextModule {
    ServiceArrangeContract.ServiceArrangeView imageTextApi;

    public ImageTextModule(ServiceArrangeContract.ServiceArrangeView imageTextApi) {
        this.imageTextApi = imageTextApi;
    }

    @Provides
    public ServiceArrangeContract.ServiceArrangePresenter provideImageTextRepository() {
        return new ServiceArrangePresenterImpl(imageTextApi);
    }

    @Provides
    public ServicePriceListAdapter provideImageTextListAdapter() {
        // The view's context is read here, so a null view fails on this call with
        // NullPointerException.
        return new ServicePriceListAdapter(imageTextApi.getContext());
    }

}
