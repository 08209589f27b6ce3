/*
 * Gives the settings activity its about-me presenter. Callers use builder(), set the setting
 * module and the app component, then call build, which rejects either one left unset. initialize
 * obtains the provider from the module's presenter factory and wraps it in the activity's members
 * injector. inject passes each activity to that injector.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.me.contract.AboutMeContract;
import com.zenmeria.cloudclinic.me.di.MeSettingModule;
import com.zenmeria.cloudclinic.me.di.MeSettingPresenterModule;
import com.zenmeria.cloudclinic.me.ui.activity.MeSettingActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeSettingActivityInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @desc 设置
 */
public final class MeSettingComponent implements MeSettingInjector {
    /**
     * Holds the factory's provider directly, so each get returns whatever that factory produces
     * rather than an object cached by this component.
     */
    private Provider<AboutMeContract.Presenter> settingPresenterProvider;
    private MembersInjector<MeSettingActivity> membersInjector;

    private MeSettingComponent(MeSettingComponentBuilder builder) {
        // The assertion only runs when assertions are enabled; build is the sole caller and always
        // passes this.
        assert builder != null;
        initialize(builder);
    }

    public static MeSettingComponentBuilder builder() {
        return new MeSettingComponentBuilder();
    }

    private void initialize(final MeSettingComponentBuilder builder) {

        // Unlike the other components in this package, the module factory's provider is stored as
        // returned, without going through DoubleCheck.provider. It is assigned first because the
        // members injector captures it on creation.
        this.settingPresenterProvider = MeSettingPresenterModule.create(builder.settingModule);
        this.membersInjector = MeSettingActivityInjector.create(settingPresenterProvider);
    }

    @Override
    public void inject(MeSettingActivity activity) {
        membersInjector.injectMembers(activity);
    }

    public static final class MeSettingComponentBuilder {
        private MeSettingModule settingModule;
        private AppComponent appComponent;

        private MeSettingComponentBuilder() {
        }

        /**
         * Checks the module first, then the app component; each failure is an
         * IllegalStateException naming the missing class.
         */
        public MeSettingInjector build() {
            if (settingModule == null) {
                throw new IllegalStateException(MeSettingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MeSettingComponent(this);
        }

        /**
         * Throws NullPointerException on null; otherwise stores the module for initialize and
         * returns this.
         */
        public MeSettingComponentBuilder setSettingModule(MeSettingModule settingModule) {
            this.settingModule = Preconditions.checkNotNull(settingModule);
            return this;
        }

        public MeSettingComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
