/*
 * Supplies the RecordContract presenter by calling BookManagementModule.providePresenter on every
 * get, so each call returns a new ConfirmedUserPresenter over the module's view and viewType.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.home.contract.RecordContract;

public final class BookManagementPresenterFactory implements dagger.internal.Factory {
    private final BookManagementModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public BookManagementPresenterFactory(BookManagementModule module) {
        assert module != null;
        this.module = module;
    }

    public RecordContract.Presenter providePresenter() {
        // A null from the module throws NullPointerException with this message instead of being
        // returned.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<RecordContract.Presenter> create(BookManagementModule module) {
        return new BookManagementPresenterFactory(module);
    }
}
