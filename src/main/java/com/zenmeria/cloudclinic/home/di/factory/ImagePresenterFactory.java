/*
 * Supplies the PrescribeDetailContract presenter from ImageAdapterModule, the same module
 * ImageAdapterFactory uses. Each get calls providePresenter, so every call returns a new
 * PrescribeDetailPresenter.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.home.contract.PrescribeDetailContract;

public final class ImagePresenterFactory implements dagger.internal.Factory {
    private final ImageAdapterModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public ImagePresenterFactory(ImageAdapterModule module) {
        assert module != null;
        this.module = module;
    }

    public PrescribeDetailContract.Presenter providePresenter() {
        // A null from the module throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<PrescribeDetailContract.Presenter> create(ImageAdapterModule module) {
        return new ImagePresenterFactory(module);
    }
}
