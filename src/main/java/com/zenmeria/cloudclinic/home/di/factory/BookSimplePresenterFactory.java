/*
 * Supplies the ConsultContract presenter by passing each get to BookSimpleModule.providePresenter,
 * so every call builds a new BookUserPresenter from the module's stored view and id.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.home.contract.ConsultContract;

public final class BookSimplePresenterFactory implements dagger.internal.Factory {
    private final BookSimpleModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public BookSimplePresenterFactory(BookSimpleModule module) {
        assert module != null;
        this.module = module;
    }

    public ConsultContract.Presenter providePresenter() {
        // Turns a null from the module into a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ConsultContract.Presenter> create(BookSimpleModule module) {
        return new BookSimplePresenterFactory(module);
    }
}
