/*
 * Builds the dependencies for PrescribeInfoActivity. A Builder collects a PrescribeInfoModule and
 * an AppComponent, and build() insists on both. The constructor wraps two module factories in
 * caching providers, one for a PrescribeContract presenter and one for a PrescribeInfoAdapter. It
 * hands them to the activity's members injector. inject() then applies that injector, reusing the
 * same presenter and adapter for every call on one component instance.
 */
package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.find.ui.adapter.PrescribeInfoAdapter;
import com.zenmeria.cloudclinic.home.contract.PrescribeContract;
import com.zenmeria.cloudclinic.home.di.factory.PrescribeInfoAdapterFactory;
import com.zenmeria.cloudclinic.home.di.factory.PrescribeInfoModule;
import com.zenmeria.cloudclinic.home.di.factory.PrescribePresenterFactory;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeInfoActivity;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeInfoActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 处方单详情页面依赖注入
 *
 */

final public class PrescribeInfoActivityComponent implements PrescribeInfoActivityInjector {

    /**
     * DoubleCheck keeps the first presenter from PrescribePresenterFactory and returns it on every
     * later get().
     */
    private Provider<PrescribeContract.Presenter> presenterProvider;

    /**
     * Provides one cached PrescribeInfoAdapter, built from the same module as the presenter.
     */
    private Provider<PrescribeInfoAdapter> adapterProvider;

    private MembersInjector<PrescribeInfoActivity> injector;


    private PrescribeInfoActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Both providers must be set before the members injector is created, since it receives their
     * current references.
     */
    private void initialize(final Builder builder) {

        this.presenterProvider =
                DoubleCheck.provider(
                        PrescribePresenterFactory.create(builder.module));

        this.adapterProvider =
                DoubleCheck.provider(
                        PrescribeInfoAdapterFactory.create(builder.module));

        this.injector = PrescribeInfoActivityMembersInjector.create(presenterProvider,
                adapterProvider);
    }

    @Override
    public void inject(PrescribeInfoActivity prescribeInfoActivity) {
        injector.injectMembers(prescribeInfoActivity);
    }

    public static final class Builder {
        private PrescribeInfoModule module;

        private AppComponent baseComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing type, checking the module before
         * the base component.
         */
        public PrescribeInfoActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(PrescribeInfoModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PrescribeInfoActivityComponent(this);
        }

        /**
         * Null throws NullPointerException via Preconditions.checkNotNull rather than being
         * stored.
         */
        public Builder setModule(PrescribeInfoModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setBaseComponent(AppComponent appComponent) {
            this.baseComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
