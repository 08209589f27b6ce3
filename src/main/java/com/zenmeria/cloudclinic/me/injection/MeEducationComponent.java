/*
 * Supplies a MeEducationActivity with its resume presenter. Callers chain builder(),
 * setEducationModule and setAppComponent, then build. The component's constructor runs initialize,
 * which derives a cached presenter provider from the module and builds the activity's members
 * injector from it. After that, inject just delegates, so the same presenter object reaches every
 * activity injected through one component instance.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.me.contract.ResumeContract;
import com.zenmeria.cloudclinic.me.di.MeEducationModule;
import com.zenmeria.cloudclinic.me.di.MeEducationPresenterModule;
import com.zenmeria.cloudclinic.me.ui.activity.MeEducationActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeEducationActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 教育经历
 */
public final class MeEducationComponent implements MeEducationInjector {
    private Provider<ResumeContract.Presenter> educationPresenterProvider;
    private MembersInjector<MeEducationActivity> membersInjector;

    private MeEducationComponent(MeEducationComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MeEducationComponentBuilder builder() {
        return new MeEducationComponentBuilder();
    }

    private void initialize(final MeEducationComponentBuilder builder) {
        // Must precede the injector line: create captures the provider reference, which would
        // still be null if the order were swapped.
        this.educationPresenterProvider = dagger.internal.DoubleCheck.provider(MeEducationPresenterModule.create(builder.educationModule));
        this.membersInjector = MeEducationActivityMembersInjector.create(educationPresenterProvider);
    }

    @Override
    public void inject(MeEducationActivity activity) {
        membersInjector.injectMembers(activity);
    }

    public static final class MeEducationComponentBuilder {
        private MeEducationModule educationModule;
        private AppComponent appComponent;

        private MeEducationComponentBuilder() {
        }

        /**
         * Returns the interface type, so callers only see inject; the checks run in order, so with
         * both unset the module error is the one reported.
         */
        public MeEducationInjector build() {
            if (educationModule == null) {
                throw new IllegalStateException(MeEducationModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MeEducationComponent(this);
        }

        /**
         * Rejects null immediately and returns this for chaining.
         */
        public MeEducationComponentBuilder setEducationModule(MeEducationModule educationModule) {
            this.educationModule = Preconditions.checkNotNull(educationModule);
            return this;
        }

        public MeEducationComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
