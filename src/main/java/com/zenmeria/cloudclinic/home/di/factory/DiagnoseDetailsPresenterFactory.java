/*
 * Supplies the DiagnoseDetailsContract presenter from DiagnoseDetailsModule. Both get and
 * providePresenter end in the module's providePresenter, so each call returns a fresh
 * DiagnoseDetailsPresenter rather than a cached one.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.home.contract.DiagnoseDetailsContract;

public final class DiagnoseDetailsPresenterFactory implements dagger.internal.Factory {
    private final DiagnoseDetailsModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public DiagnoseDetailsPresenterFactory(DiagnoseDetailsModule module) {
        assert module != null;
        this.module = module;
    }

    public DiagnoseDetailsContract.Presenter providePresenter() {
        // Rejects a null from the module with a NullPointerException carrying this message.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DiagnoseDetailsContract.Presenter> create(DiagnoseDetailsModule module) {
        return new DiagnoseDetailsPresenterFactory(module);
    }
}
