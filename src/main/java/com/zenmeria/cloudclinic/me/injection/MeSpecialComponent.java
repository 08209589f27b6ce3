/*
 * Prepares the qualification screen by injecting a qualification presenter into MeSpecialActivity.
 * The builder must receive a special module and the app component before build; otherwise build
 * throws IllegalStateException. Construction memoizes the module's presenter factory and builds
 * the activity's members injector from it, after which inject is a plain delegation.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.me.contract.QualificationContract;
import com.zenmeria.cloudclinic.me.di.MeSpecialModule;
import com.zenmeria.cloudclinic.me.di.MeSpecialPresenterModule;
import com.zenmeria.cloudclinic.me.ui.activity.MeSpecialActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeSpecialActivityInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @desc 专家资格认证
 */
public final class MeSpecialComponent implements MeSpecialInjector {
    /**
     * DoubleCheck makes this return a single presenter per component instance, created the first
     * time it is requested.
     */
    private Provider<QualificationContract.Presenter> specialPresenterProvider;
    private MembersInjector<MeSpecialActivity> membersInjector;

    private MeSpecialComponent(MeSpecialComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MeSpecialComponentBuilder builder() {
        return new MeSpecialComponentBuilder();
    }

    private void initialize(final MeSpecialComponentBuilder builder) {

        // Ordered before the injector, whose create call receives this provider.
        this.specialPresenterProvider = dagger.internal.DoubleCheck.provider(MeSpecialPresenterModule.create(builder.specialModule));
        this.membersInjector = MeSpecialActivityInjector.create(specialPresenterProvider);
    }

    @Override
    public void inject(MeSpecialActivity activity) {
        membersInjector.injectMembers(activity);
    }

    public static final class MeSpecialComponentBuilder {
        private MeSpecialModule specialModule;
        private AppComponent appComponent;

        private MeSpecialComponentBuilder() {
        }

        /**
         * Returns the interface, so callers hold only inject; the private constructor is reachable
         * only through here.
         */
        public MeSpecialInjector build() {
            if (specialModule == null) {
                throw new IllegalStateException(MeSpecialModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MeSpecialComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException and returns the builder for chaining.
         */
        public MeSpecialComponentBuilder setSpecialModule(MeSpecialModule specialModule) {
            this.specialModule = Preconditions.checkNotNull(specialModule);
            return this;
        }

        public MeSpecialComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
