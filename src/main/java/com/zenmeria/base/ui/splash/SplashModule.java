/*
 * Supplies a SplashPresenter tied to the activity given at construction, with the RxBus the
 * component provides.
 */
package com.zenmeria.base.ui.splash;

import com.zenmeria.base.bus.RxBus;

import dagger.Provides;

public class SplashModule {
    private final SplashActivity activity;

    public SplashModule(SplashActivity activity) {
        this.activity = activity;
    }

    @Provides
    public SplashPresenter provideSplashPresenter(RxBus dataManager) {
        return new SplashPresenter(activity, dataManager);
    }
}
