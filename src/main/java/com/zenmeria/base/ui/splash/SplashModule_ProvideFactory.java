/*
 * Dagger factory that turns SplashModule's provider method into a Provider of SplashPresenter.
 * Each get() pulls a fresh RxBus from its provider and calls the module again; caching is added by
 * the DoubleCheck wrapper in DaggerSplashComponent.
 */
package com.zenmeria.base.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideFactory implements Factory<SplashPresenter> {
    private final SplashModule module;
    private final Provider<com.zenmeria.base.bus.RxBus> dataManagerProvider;

    @Override
    public SplashPresenter get() {
        // A null presenter from the module is turned into an immediate exception with this message
        // rather than being injected.
        return Preconditions.checkNotNull(module.provideSplashPresenter(dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public SplashModule_ProvideFactory(SplashModule module, Provider<com.zenmeria.base.bus.RxBus> dataManagerProvider) {
        assert module != null;
        this.module = module;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static Factory<SplashPresenter> create(SplashModule module, Provider<com.zenmeria.base.bus.RxBus> dataManagerProvider) {
        return new SplashModule_ProvideFactory(module, dataManagerProvider);
    }
}
