/*
 * Exposes ServicePriceModule.provideServicePriceListAdapter() as a Dagger Factory;
 * DaggerServiceSetVideoComponent memoizes it, so the adapter is built from the view's context only
 * on the first request.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.adapter.ServicePriceListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicePriceListAdapterFactory implements Factory<ServicePriceListAdapter> {
    private final ServicePriceModule servicePriceModule;

    public ServicePriceListAdapterFactory(ServicePriceModule servicePriceModule) {
        // Enforced only with assertions enabled; otherwise a null module fails in get().
        assert servicePriceModule != null;
        this.servicePriceModule = servicePriceModule;
    }

    @Override
    public ServicePriceListAdapter get() {
        return Preconditions.checkNotNull(
                servicePriceModule.provideServicePriceListAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServicePriceListAdapter> create(ServicePriceModule servicePriceModule) {
        return new ServicePriceListAdapterFactory(servicePriceModule);
    }
}
