/*
 * Hand-written component that builds one provider per dependency from an AppModule and serves the
 * app-wide RxBus, LoginUser and Context through them. Builder.setAppModule must be called before
 * build, which otherwise throws. initialize wraps each module factory in DoubleCheck, so each
 * dependency is fetched from the module once and the same instance is returned afterward.
 */
package com.zenmeria.base.di.component;

import android.content.Context;

import com.zenmeria.base.bus.RxBus;
import com.zenmeria.base.di.module.AppModule;
import com.zenmeria.base.di.module.ContextFactory;
import com.zenmeria.base.di.module.LoginUserFactory;
import com.zenmeria.base.di.module.RxBusFactory;
import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;

/**
 * @describe: App 使用的依赖管理库
 */
public final class AppComponentImpl implements AppComponent {
    private javax.inject.Provider<Context> contextProvider;
    private javax.inject.Provider<LoginUser> loginUserProvider;
    private javax.inject.Provider<RxBus> rxBusProvider;

    private AppComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // DoubleCheck makes each provider call its factory at most once and return that cached
        // value on every later get.
        this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.appModule));

        this.rxBusProvider = dagger.internal.DoubleCheck.provider(RxBusFactory.create(builder.appModule));

        this.loginUserProvider = dagger.internal.DoubleCheck.provider(LoginUserFactory.create(builder.appModule));
    }

    @Override
    public RxBus getRxBus() {
        return this.rxBusProvider.get();
    }

    @Override
    public LoginUser getLoginUser() {
        return loginUserProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public ReqChangeDocInfo getReqDocInfo() {
        // Builds a fresh object on every call and copies only award from the cached login user;
        // all other fields keep their defaults.
        ReqChangeDocInfo info = new ReqChangeDocInfo();
        info.award = getLoginUser().award;
        return info;
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl(this);
        }

        public Builder setAppModule(AppModule appModule) {
            // checkNotNull rejects a null module here, so the null check in build only catches a
            // builder on which this was never called.
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
