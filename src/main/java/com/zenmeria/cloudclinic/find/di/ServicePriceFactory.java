/*
 * Exposes ServicePriceModule.provideServicePriceRepository() as a Dagger Factory; each get() makes
 * a new FindServicePresenterImpl, and DaggerServiceSetVideoComponent wraps this factory in
 * DoubleCheck so one presenter serves the whole component.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.ServiceRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicePriceFactory implements Factory<ServiceRecordContract.ServiceRecordPresenter> {
    private final ServicePriceModule servicePriceModule;

    public ServicePriceFactory(ServicePriceModule servicePriceModule) {
        assert servicePriceModule != null;
        this.servicePriceModule = servicePriceModule;
    }

    @Override
    public ServiceRecordContract.ServiceRecordPresenter get() {
        // A null result becomes a NullPointerException with this message instead of a null
        // injection.
        return Preconditions.checkNotNull(
                servicePriceModule.provideServicePriceRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServiceRecordContract.ServiceRecordPresenter> create(ServicePriceModule servicePriceModule) {
        return new ServicePriceFactory(servicePriceModule);
    }
}
