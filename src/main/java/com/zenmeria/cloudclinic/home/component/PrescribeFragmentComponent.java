/*
 * Builds the dependencies for PrescribeFragment. A Builder takes a PrescribeClinicModule and an
 * AppComponent, and build() checks both are set. The constructor turns the module into a caching
 * WorkContract presenter provider and a caching list adapter provider for PrescribeInfo items. It
 * gives both to the fragment's members injector, which inject() applies. Because of the caching,
 * every fragment injected by one component instance receives the same presenter and adapter.
 */
package com.zenmeria.cloudclinic.home.component;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.home.contract.WorkContract;
import com.zenmeria.cloudclinic.home.di.factory.PrescribeClinicAdapterFactory;
import com.zenmeria.cloudclinic.home.di.factory.PrescribeClinicModule;
import com.zenmeria.cloudclinic.home.di.factory.PrescribeClinicPresenterFactory;
import com.zenmeria.cloudclinic.home.entity.PrescribeInfo;
import com.zenmeria.cloudclinic.home.ui.fragment.PrescribeFragment;
import com.zenmeria.cloudclinic.home.ui.fragment.PrescribeFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 处方申请页面依赖注入
 *
 */

final public class PrescribeFragmentComponent implements PrescribeFragmentInjector {

    /**
     * DoubleCheck makes PrescribeClinicPresenterFactory run once. Each later get() returns that
     * presenter.
     */
    private Provider<WorkContract.Presenter> presenterProvider;

    /**
     * Caches one BaseQuickAdapter of PrescribeInfo, produced from the same module as the
     * presenter.
     */
    private Provider<BaseQuickAdapter<PrescribeInfo>> adapterProvider;

    private MembersInjector<PrescribeFragment> injector;


    private PrescribeFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Providers come first because PrescribeFragmentMembersInjector.create captures them when it
     * is called.
     */
    private void initialize(final Builder builder) {

        this.presenterProvider =
                DoubleCheck.provider(
                        PrescribeClinicPresenterFactory.create(builder.module));

        this.adapterProvider =
                DoubleCheck.provider(
                        PrescribeClinicAdapterFactory.create(builder.module));

        this.injector = PrescribeFragmentMembersInjector.create(presenterProvider, adapterProvider);
    }

    @Override
    public void inject(PrescribeFragment fragment) {
        injector.injectMembers(fragment);
    }

    public static final class Builder {
        private PrescribeClinicModule module;

        private AppComponent baseComponent;

        private Builder() {
        }

        /**
         * If either required value was not set, this throws IllegalStateException naming that
         * type. The module is checked before the base component.
         */
        public PrescribeFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(PrescribeClinicModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PrescribeFragmentComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null module is
         * never stored.
         */
        public Builder setModule(PrescribeClinicModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setBaseComponent(AppComponent appComponent) {
            this.baseComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
