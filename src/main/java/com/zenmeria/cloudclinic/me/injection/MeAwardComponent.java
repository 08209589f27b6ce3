/*
 * Builds a per-screen injector that fills a MeAwardActivity's injected members with a presenter
 * and an image adapter. A caller gets a builder from builder(), sets the award module and the app
 * component, then calls build. build checks that both are set and then constructs the component.
 * The constructor's initialize step turns the one module into two memoized providers and hands
 * both to the activity's members injector, so inject only forwards to that injector.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.me.contract.DocInfoContract;
import com.zenmeria.cloudclinic.me.di.MeAwardAdapterModule;
import com.zenmeria.cloudclinic.me.di.MeAwardModule;
import com.zenmeria.cloudclinic.me.di.MeAwardPresenterModule;
import com.zenmeria.cloudclinic.me.ui.activity.MeAwardActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeAwardActivityMembersInjector;
import com.zenmeria.cloudclinic.me.ui.adapter.ImageViewAdapter;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @desc 奖励
 */
public final class MeAwardComponent implements MeAwardInjector {
    /**
     * Memoized by DoubleCheck, so every inject call on this component receives the same adapter
     * instance, created on first use.
     */
    private Provider<ImageViewAdapter> imageViewAdapterProvider;
    private MembersInjector<MeAwardActivity> membersInjector;
    private Provider<DocInfoContract.Presenter> awardPresenterProvider;

    private MeAwardComponent(MeAwardComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MeAwardComponentBuilder builder() {
        return new MeAwardComponentBuilder();
    }

    private void initialize(final MeAwardComponentBuilder builder) {

        // Both providers are built before the members injector because create receives them as
        // arguments; the same award module feeds both factories.
        this.awardPresenterProvider = dagger.internal.DoubleCheck.provider(MeAwardPresenterModule.create(builder.awardModule));
        this.imageViewAdapterProvider = dagger.internal.DoubleCheck.provider(MeAwardAdapterModule.create(builder.awardModule));
        this.membersInjector = MeAwardActivityMembersInjector.create(awardPresenterProvider, imageViewAdapterProvider);
    }

    @Override
    public void inject(MeAwardActivity activity) {
        membersInjector.injectMembers(activity);
    }

    public static final class MeAwardComponentBuilder {
        private MeAwardModule awardModule;

        private AppComponent appComponent;

        private MeAwardComponentBuilder() {
        }

        /**
         * Fails with IllegalStateException naming the first unset dependency, checking the module
         * before the app component; the setters already reject null, so only a value that was
         * never set reaches these checks.
         */
        public MeAwardInjector build() {
            if (awardModule == null) {
                throw new IllegalStateException(MeAwardModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MeAwardComponent(this);
        }

        public MeAwardComponentBuilder setAwardModule(MeAwardModule awardModule) {
            this.awardModule = Preconditions.checkNotNull(awardModule);
            return this;
        }

        public MeAwardComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
