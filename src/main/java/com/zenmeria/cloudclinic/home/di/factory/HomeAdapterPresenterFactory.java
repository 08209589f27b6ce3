/*
 * Supplies the CurrentServiceContract presenter from HomeAdapterModule, passing each get to the
 * module's providePresenter, so every call returns a new CurrentServicePresenter over the module's
 * single view.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.home.contract.CurrentServiceContract;

public final class HomeAdapterPresenterFactory implements dagger.internal.Factory {
    private final HomeAdapterModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public HomeAdapterPresenterFactory(HomeAdapterModule module) {
        assert module != null;
        this.module = module;
    }

    public CurrentServiceContract.Presenter providePresenter() {
        // Throws NullPointerException with this message if the module returns null.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<CurrentServiceContract.Presenter> create(HomeAdapterModule module) {
        return new HomeAdapterPresenterFactory(module);
    }
}
