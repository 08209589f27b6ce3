/*
 * Wires the splash screen's dependencies. The Builder collects a SplashModule and an AppComponent,
 * both mandatory. initialize then chains three things in order: an RxBus provider that reads from
 * the AppComponent, a presenter provider built by the module from that RxBus, and a members
 * injector that uses both. inject hands the activity to that injector, which fills its presenter
 * and dataManager fields.
 */
package com.zenmeria.base.ui.splash;

import com.zenmeria.base.bus.RxBus;
import com.zenmeria.base.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
    private Provider<SplashPresenter> presenterProvider;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private Provider<RxBus> appComponentProvider;

    private DaggerSplashComponent(Builder builder) {
        // Only checked when assertions are enabled; build() already guarantees a non-null builder.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Keeps the AppComponent captured at build time and calls getRxBus() on every get(); a
        // null result throws instead of being injected.
        this.appComponentProvider =
                new Factory<RxBus>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public RxBus get() {
                        return Preconditions.checkNotNull(
                                appComponent.getRxBus(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // DoubleCheck memoizes the factory, so the presenter is created on the first get() and
        // reused for this component's lifetime. It must be built after appComponentProvider, which
        // it receives as input.
        this.presenterProvider =
                dagger.internal.DoubleCheck
                        .provider(SplashModule_ProvideFactory.create(builder.module, appComponentProvider));

        this.splashActivityMembersInjector =
                SplashActivity_MembersInjector.create(presenterProvider, appComponentProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
        splashActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SplashModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException naming the missing piece. For example, calling
         * only splashModule(...) and then build() reports that AppComponent must be set.
         */
        public SplashComponent build() {
            if (module == null) {
                throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSplashComponent(this);
        }

        public Builder splashModule(SplashModule splashModule) {
            // Both setters reject null immediately, so build() only has to detect a setter that
            // was never called.
            this.module = Preconditions.checkNotNull(splashModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
