/*
 * Supplies the ReceptionContract presenter by passing each get to
 * ReceptionModule.providePresenter, so every call builds a new ReceptionPresenter from the
 * module's view and viewType.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.home.contract.ReceptionContract;

public final class ReceptionPresenterFactory implements dagger.internal.Factory {
    private final ReceptionModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public ReceptionPresenterFactory(ReceptionModule module) {
        assert module != null;
        this.module = module;
    }

    public ReceptionContract.Presenter providePresenter() {
        // Throws NullPointerException with this message if the module returns null.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ReceptionContract.Presenter> create(ReceptionModule module) {
        return new ReceptionPresenterFactory(module);
    }
}
