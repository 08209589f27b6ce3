/*
 * Provides the password reset screen with a forgot-password presenter built from its module. Code
 * obtains a builder, sets the reset module and app component, and calls build, which throws if
 * either is missing. initialize then memoizes the module's presenter factory and creates the
 * activity's members injector around it. inject hands each activity to that injector.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.me.contract.ForgotPasswordContract;
import com.zenmeria.cloudclinic.me.di.MeResetPWDModule;
import com.zenmeria.cloudclinic.me.di.MeResetPWDPresenterModule;
import com.zenmeria.cloudclinic.me.ui.activity.MeResetPWDActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeResetPWDActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Project: CloudClinic
 */
public final class MeResetPWDComponent implements MeResetPWDInjector {
    /**
     * One presenter per component: DoubleCheck runs the module factory once, on the first request,
     * then returns the cached object.
     */
    private Provider<ForgotPasswordContract.Presenter> resetPWDPresenterProvider;
    private MembersInjector<MeResetPWDActivity> membersInjector;

    private MeResetPWDComponent(MeResetPWDComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MeResetPWDComponentBuilder builder() {
        return new MeResetPWDComponentBuilder();
    }

    private void initialize(final MeResetPWDComponentBuilder builder) {

        // Assigned before membersInjector is created, because the injector receives this provider
        // reference at creation time.
        this.resetPWDPresenterProvider =
                dagger.internal.DoubleCheck.provider(MeResetPWDPresenterModule.create(builder.resetPWDModule));
        this.membersInjector = MeResetPWDActivityMembersInjector.create(resetPWDPresenterProvider);
    }

    @Override
    public void inject(MeResetPWDActivity activity) {
        membersInjector.injectMembers(activity);
    }

    public static final class MeResetPWDComponentBuilder {
        private MeResetPWDModule resetPWDModule;
        private AppComponent appComponent;

        private MeResetPWDComponentBuilder() {
        }

        /**
         * Both guards throw IllegalStateException; the message embeds the missing type's canonical
         * name, and the module is checked first.
         */
        public MeResetPWDInjector build() {
            if (resetPWDModule == null) {
                throw new IllegalStateException(MeResetPWDModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MeResetPWDComponent(this);
        }

        /**
         * Null fails here with NullPointerException; the builder is returned for chaining.
         */
        public MeResetPWDComponentBuilder setResetPWDModule(MeResetPWDModule resetPWDModule) {
            this.resetPWDModule = Preconditions.checkNotNull(resetPWDModule);
            return this;
        }

        public MeResetPWDComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
