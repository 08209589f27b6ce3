/*
 * Holds the application, bus and login user passed in at construction and returns them from its
 * provider methods; the Context it provides is the application context, not the application object
 * itself.
 */
package com.zenmeria.base.di.module;

import android.content.Context;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.bus.RxBus;
import com.zenmeria.base.entity.LoginUser;

import dagger.Provides;

public class AppModule {

    private final BaseApplication application;
    private final RxBus rxBus;
    private LoginUser loginUser;

    public AppModule(BaseApplication application, RxBus rxBus, LoginUser loginUser) {
        this.application = application;
        this.rxBus = rxBus;
        this.loginUser = loginUser;
    }

    @Provides
    Context provideContext() {
        return application.getApplicationContext();
    }

    @Provides
    RxBus provideRxBus() {
        return rxBus;
    }

    @Provides
    LoginUser provideLoginUser() {
        return this.loginUser;
    }
}
