/*
 * Connects a MeSendWordActivity to an introduction presenter derived from its module. A builder
 * gathers the module and the app component; build checks each and constructs the component. The
 * component's initialize wraps the module's presenter factory in DoubleCheck and hands it to the
 * activity's injector. inject simply forwards, so the activity must already exist when it is
 * called.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.me.contract.IntroductionContract;
import com.zenmeria.cloudclinic.me.di.MeSendWordModule;
import com.zenmeria.cloudclinic.me.di.MeSendWordPresenterModule;
import com.zenmeria.cloudclinic.me.ui.activity.MeSendWordActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeSendWordActivityInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Project: CloudClinic
 * Brief:  送祝福
 */
public final class MeSendWordComponent implements MeSendWordInjector {
    /**
     * Memoized, so repeated inject calls on one component share the presenter created by the first
     * get.
     */
    private Provider<IntroductionContract.Presenter> sendWordPresenterProvider;
    private MembersInjector<MeSendWordActivity> membersInjector;

    private MeSendWordComponent(MeSendWordComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MeSendWordComponentBuilder builder() {
        return new MeSendWordComponentBuilder();
    }

    private void initialize(final MeSendWordComponentBuilder builder) {

        // The module comes from the builder, and build has already verified it is set, so the
        // factory never receives a null module here.
        this.sendWordPresenterProvider =
                dagger.internal.DoubleCheck.provider(MeSendWordPresenterModule.create(builder.sendWordModule));
        this.membersInjector = MeSendWordActivityInjector.create(sendWordPresenterProvider);
    }

    @Override
    public void inject(MeSendWordActivity activity) {
        membersInjector.injectMembers(activity);
    }

    public static final class MeSendWordComponentBuilder {
        private MeSendWordModule sendWordModule;
        private AppComponent appComponent;

        private MeSendWordComponentBuilder() {
        }

        /**
         * Throws IllegalStateException naming the unset dependency; a built component exposes only
         * inject.
         */
        public MeSendWordInjector build() {
            if (sendWordModule == null) {
                throw new IllegalStateException(MeSendWordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MeSendWordComponent(this);
        }

        /**
         * Null is rejected immediately with NullPointerException; the builder is returned for
         * chaining.
         */
        public MeSendWordComponentBuilder setSendWordModule(MeSendWordModule sendWordModule) {
            this.sendWordModule = Preconditions.checkNotNull(sendWordModule);
            return this;
        }

        public MeSendWordComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
