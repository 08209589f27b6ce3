/*
 * Presents SetmealModule.provideSetmealListAdapter() as a Dagger Factory of
 * ServicePriceListAdapter, building a new adapter on the set-meal view's context at each get().
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.adapter.ServicePriceListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetmealListAdapterFactory implements Factory<ServicePriceListAdapter> {
    private final SetmealModule setmealModule;

    public SetmealListAdapterFactory(SetmealModule setmealModule) {
        assert setmealModule != null;
        this.setmealModule = setmealModule;
    }

    @Override
    public ServicePriceListAdapter get() {
        // Any null result throws NullPointerException carrying this message, so callers never
        // receive null.
        return Preconditions.checkNotNull(
                setmealModule.provideSetmealListAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServicePriceListAdapter> create(SetmealModule setmealModule) {
        return new SetmealListAdapterFactory(setmealModule);
    }
}
