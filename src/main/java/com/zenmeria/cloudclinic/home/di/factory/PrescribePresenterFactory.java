/*
 * Supplies the PrescribeContract presenter from PrescribeInfoModule, passing each get to
 * providePresenter, so every call returns a new PrescribeListPresenter built from the module's
 * view and key.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.home.contract.PrescribeContract;

public final class PrescribePresenterFactory implements dagger.internal.Factory {
    private final PrescribeInfoModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public PrescribePresenterFactory(PrescribeInfoModule module) {
        assert module != null;
        this.module = module;
    }

    public PrescribeContract.Presenter providePresenter() {
        // Turns a null result from the module into a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<PrescribeContract.Presenter> create(PrescribeInfoModule module) {
        return new PrescribePresenterFactory(module);
    }
}
