/*
 * Fills a SplashActivity's presenter and dataManager from two providers, as called by
 * DaggerSplashComponent.inject.
 */
package com.zenmeria.base.ui.splash;

import com.zenmeria.base.ui.activity.ActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector {
    private final Provider<SplashPresenter> presenterProvider;
    private final Provider<com.zenmeria.base.bus.RxBus> dataManagerProvider;

    @Override
    public void injectMembers(Object object) {
        // The raw Object is cast, so any other type throws ClassCastException.
        injectSplashActivity((SplashActivity) object);
    }


    /**
     * The asserts run only with assertions enabled; otherwise null providers fail later, at
     * injection time.
     */
    public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider, Provider<com.zenmeria.base.bus.RxBus> dataManagerProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider, Provider<com.zenmeria.base.bus.RxBus> dataManagerProvider) {
        return new SplashActivity_MembersInjector(presenterProvider, dataManagerProvider);
    }

    public void injectSplashActivity(SplashActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is handed to ActivityInjector.injectPresenter. dataManager then gets a
        // fresh get() from the provider, which in this component calls AppComponent.getRxBus()
        // each time.
        ActivityInjector.injectPresenter(instance, presenterProvider);
        instance.dataManager = dataManagerProvider.get();
    }

}
