/*
 * Supplies the BookContract presenter by passing each get to HomePresenterModule.providePresenter,
 * so every call builds a new BookPresenter from the module's view and key.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.home.contract.BookContract;

public final class HomePresenterFactory implements dagger.internal.Factory {
    private final HomePresenterModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public HomePresenterFactory(HomePresenterModule module) {
        assert module != null;
        this.module = module;
    }

    public BookContract.Presenter providePresenter() {
        // A null result from the module becomes a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<BookContract.Presenter> create(HomePresenterModule module) {
        return new HomePresenterFactory(module);
    }
}
