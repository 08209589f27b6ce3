/*
 * Wires dependencies into a WesternMedicineDetailsFragment from a WesternMedicineDetailsModule.
 * The Builder must receive the module and an AppComponent; build() then hands it to the private
 * constructor, whose initialize step runs once and wraps the module's presenter and adapter
 * factories in DoubleCheck providers. Each inject call passes the fragment to a members injector
 * made from those providers, so fragments injected through one component instance share one
 * ImagePresenter and one WesternDrugAdapter.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.WesternMedicineDetailsAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.WesternMedicineDetailsModule;
import com.zenmeria.cloudclinic.diagnose.injector.module.WesternMedicineDetailsPresenterFactory;
import com.zenmeria.cloudclinic.diagnose.contract.ImageContract;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.WesternDrugAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.WesternMedicineDetailsFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WesternMedicineDetailsComponent implements WesternMedicineDetailsInjector {
    /**
     * Holds the ImageContract presenter; the first get() asks the module through
     * WesternMedicineDetailsPresenterFactory and later calls return the cached one.
     */
    private Provider<ImageContract.Presenter> westernMedicineDetailsFragmentPresenterProvider;

    /**
     * Same adapter type that WesternMedicineComponent uses, but supplied by the details module, so
     * the two components never share an instance.
     */
    private Provider<WesternDrugAdapter> westernMedicineDetailsFragmentAdapterProvider;

    private MembersInjector<WesternMedicineDetailsFragment> westernMedicineDetailsFragmentMembersInjector;

    private WesternMedicineDetailsComponent(Builder builder) {
        // Checked only when assertions are enabled; build() always passes itself.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.westernMedicineDetailsFragmentPresenterProvider =
                DoubleCheck.provider(
                        WesternMedicineDetailsPresenterFactory.create(
                                builder.westernMedicineDetailsModule));

        this.westernMedicineDetailsFragmentAdapterProvider =
                DoubleCheck.provider(
                        WesternMedicineDetailsAdapterFactory.create(
                                builder.westernMedicineDetailsModule));

        this.westernMedicineDetailsFragmentMembersInjector =
                com.zenmeria.cloudclinic.diagnose
                        .ui
                        .fragment
                        .WesternMedicineDetailsFragmentInjector
                        .create(
                                westernMedicineDetailsFragmentPresenterProvider,
                                westernMedicineDetailsFragmentAdapterProvider);
    }

    @Override
    public void inject(WesternMedicineDetailsFragment westernMedicineDetailsFragment) {
        // Can be called repeatedly; each call reuses the cached presenter and adapter.
        westernMedicineDetailsFragmentMembersInjector.injectMembers(
                westernMedicineDetailsFragment);
    }

    public static final class Builder {
        private WesternMedicineDetailsModule westernMedicineDetailsModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must have been called, otherwise an IllegalStateException naming the
         * missing type is thrown, checking the module before the AppComponent.
         */
        public WesternMedicineDetailsInjector build() {
            if (westernMedicineDetailsModule == null) {
                throw new IllegalStateException(
                        WesternMedicineDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new WesternMedicineDetailsComponent(this);
        }

        public Builder westernMedicineDetailsModule(
                WesternMedicineDetailsModule westernMedicineDetailsModule) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a missing module
            // is reported at the setter.
            this.westernMedicineDetailsModule = Preconditions.checkNotNull(westernMedicineDetailsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
