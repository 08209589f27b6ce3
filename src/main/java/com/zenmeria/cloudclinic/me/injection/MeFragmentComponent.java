/*
 * Injects a MeFragment's user info presenter from a module supplied through a builder. build
 * demands both the fragment module and the app component, then the private constructor calls
 * initialize. initialize caches the module's presenter factory with DoubleCheck and passes that
 * provider to the fragment's members injector. inject forwards each fragment to this injector, so
 * fragments injected through one component share one presenter.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.me.contract.UserInfoContract;
import com.zenmeria.cloudclinic.me.di.MeFragmentModule;
import com.zenmeria.cloudclinic.me.di.MeFragmentPresenterModule;
import com.zenmeria.cloudclinic.me.ui.fragment.MeFragment;
import com.zenmeria.cloudclinic.me.ui.fragment.MeFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MeFragmentComponent implements MeFragmentInjector {
    /**
     * Lazily created on the first get and reused afterward; a component built later gets its own
     * presenter.
     */
    private Provider<UserInfoContract.Presenter> fragmentPresenterProvider;
    private MembersInjector<MeFragment> membersInjector;

    private MeFragmentComponent(MeFragmentComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MeFragmentComponentBuilder builder() {
        return new MeFragmentComponentBuilder();
    }

    private void initialize(final MeFragmentComponentBuilder builder) {

        this.fragmentPresenterProvider = dagger.internal.DoubleCheck.provider(MeFragmentPresenterModule.create(builder.fragmentModule));
        this.membersInjector = MeFragmentMembersInjector.create(fragmentPresenterProvider);
    }

    @Override
    public void inject(MeFragment fragment) {
        // Sets the injected members on the given fragment; it does not create the fragment.
        membersInjector.injectMembers(fragment);
    }

    public static final class MeFragmentComponentBuilder {
        private MeFragmentModule fragmentModule;
        private AppComponent appComponent;

        private MeFragmentComponentBuilder() {
        }

        public MeFragmentInjector build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(MeFragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MeFragmentComponent(this);
        }

        /**
         * A second call overwrites the earlier module; only the value present when build runs is
         * used.
         */
        public MeFragmentComponentBuilder setFragmentModule(MeFragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public MeFragmentComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
