/*
 * Wires dependencies into a WesternMedicineFragment from a WesternMedicineModule. The Builder must
 * receive the module and an AppComponent before build() hands it to the private constructor, whose
 * initialize step runs once. There the presenter comes from DiagnoseModelFactory and the adapter
 * from WesternMedicineAdapterFactory, both wrapped in DoubleCheck so one component instance
 * creates each at most once. Inject then passes the fragment to a members injector built from the
 * two providers.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.DiagnoseModelFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.WesternMedicineAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.WesternMedicineModule;
import com.zenmeria.cloudclinic.diagnose.contract.ReportContract;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.WesternDrugAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.WesternMedicineFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.WesternMedicineFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WesternMedicineComponent implements WesternMedicineInjector {
    /**
     * Cached after the first get(); built by DiagnoseModelFactory from the same module that
     * supplies the adapter.
     */
    private Provider<ReportContract.Presenter> westernMedicineFragmentPresenterProvider;

    private Provider<WesternDrugAdapter> westernMedicineFragmentAdapterProvider;

    private MembersInjector<WesternMedicineFragment> westernMedicineFragmentMembersInjector;

    private WesternMedicineComponent(Builder builder) {
        // Only evaluated when assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.westernMedicineFragmentPresenterProvider =
                DoubleCheck.provider(DiagnoseModelFactory.create(builder.westernMedicineModule));

        // The first get() calls the module's provideWesternMedicineAdapter, which builds a
        // WesternDrugAdapter from the view's getActivity2(); later calls reuse that adapter.
        this.westernMedicineFragmentAdapterProvider =
                DoubleCheck.provider(
                        WesternMedicineAdapterFactory.create(builder.westernMedicineModule));

        this.westernMedicineFragmentMembersInjector =
                WesternMedicineFragmentInjector.create(
                        westernMedicineFragmentPresenterProvider,
                        westernMedicineFragmentAdapterProvider);
    }

    @Override
    public void inject(WesternMedicineFragment westernMedicineFragment) {
        westernMedicineFragmentMembersInjector.injectMembers(westernMedicineFragment);
    }

    public static final class Builder {
        private WesternMedicineModule westernMedicineModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Returns the component typed as a WesternMedicineInjector, or throws
         * IllegalStateException naming WesternMedicineModule or AppComponent when either was never
         * set.
         */
        public WesternMedicineInjector build() {
            if (westernMedicineModule == null) {
                throw new IllegalStateException(
                        WesternMedicineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new WesternMedicineComponent(this);
        }

        public Builder westernMedicineModule(WesternMedicineModule westernMedicineModule) {
            // A null module fails fast here with a NullPointerException instead of surfacing in
            // build().
            this.westernMedicineModule = Preconditions.checkNotNull(westernMedicineModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
