/*
 * Builds the object graph for AddDrugUsageFragment. A builder collects a DiagnoseModule and an
 * AppComponent, and build refuses to continue until both are set. The constructor then runs
 * initialize once to create the providers. Three providers come from the module and are wrapped in
 * DoubleCheck, so each hands out one cached object for the life of this component. The RxBus comes
 * from the app component. All four providers feed one members injector, and inject delegates to it
 * for as many fragments as are passed in.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.base.bus.RxBus;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.diagnose.contract.DrugEditContract;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.FrequencyAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.UsageAdapter;
import com.zenmeria.cloudclinic.find.di.DiagnoseFactory;
import com.zenmeria.cloudclinic.find.di.DiagnoseModule;
import com.zenmeria.cloudclinic.find.di.FrequencyAdapterFactory;
import com.zenmeria.cloudclinic.find.di.UsageAdapterFactory;
import com.zenmeria.cloudclinic.find.ui.fragment.AddDrugUsageFragment;
import com.zenmeria.cloudclinic.find.ui.fragment.AddDrugUsageFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddDrugUsageComponentImpl implements AddDrugUsageComponent {
    private Provider<DrugEditContract.Presenter> drugUsagePresenterProvider;

    private Provider<FrequencyAdapter> frequencyAdapterProvider;

    private Provider<RxBus> appContextProvider;

    private Provider<UsageAdapter> usageAdapterProvider;

    private MembersInjector<AddDrugUsageFragment> injector;

    /**
     * Only build calls this, after it has checked both inputs, so initialize never receives a
     * half-filled builder.
     */
    private AddDrugUsageComponentImpl(AddDrugUsageComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static AddDrugUsageComponentBuilder builder() {
        return new AddDrugUsageComponentBuilder();
    }

    /**
     * Every provider field must be assigned before the injector is created at the end, because the
     * injector is handed these provider references.
     */
    private void initialize(final AddDrugUsageComponentBuilder builder) {

        // DoubleCheck caches the module's result: the first get creates the presenter and every
        // later get returns that same object, even across several injected fragments.
        this.drugUsagePresenterProvider =
                dagger.internal.DoubleCheck.provider(DiagnoseFactory.create(builder.diagnoseModule));

        this.frequencyAdapterProvider =
                dagger.internal.DoubleCheck.provider(FrequencyAdapterFactory.create(builder.diagnoseModule));

        // Hands out the RxBus exposed by the app component.
        this.appContextProvider =
                new dagger.internal.Factory() {
                    // Captures the app component once, when initialize runs.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Object get() {
                        // This factory is not wrapped in DoubleCheck, so each get asks the app
                        // component again instead of caching the bus here.
                        return provideRxBus();
                    }

                    public RxBus provideRxBus() {
                        // A null bus from the app component fails at this point with the given
                        // message rather than being injected.
                        return Preconditions.checkNotNull(
                                appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.usageAdapterProvider =
                dagger.internal.DoubleCheck.provider(UsageAdapterFactory.create(builder.diagnoseModule));

        // The argument order must match the create signature: presenter, frequency adapter, bus,
        // usage adapter.
        this.injector =
                AddDrugUsageFragmentMembersInjector.create(
                        drugUsagePresenterProvider,
                        frequencyAdapterProvider,
                        appContextProvider,
                        usageAdapterProvider);
    }

    @Override
    public void inject(AddDrugUsageFragment fragment) {
        injector.injectMembers(fragment);
    }

    public static final class AddDrugUsageComponentBuilder {
        private DiagnoseModule diagnoseModule;

        private AppComponent appComponent;

        private AddDrugUsageComponentBuilder() {}

        /**
         * A missing module is reported before a missing app component, so only the first gap shows
         * in the exception.
         */
        public AddDrugUsageComponent build() {
            if (diagnoseModule == null) {
                throw new IllegalStateException(
                        DiagnoseModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AddDrugUsageComponentImpl(this);
        }

        public AddDrugUsageComponentBuilder setModule(DiagnoseModule diagnoseModule) {
            // A null argument is rejected here, so build's checks only catch a setter that was
            // never called.
            this.diagnoseModule = Preconditions.checkNotNull(diagnoseModule);
            return this;
        }

        public AddDrugUsageComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
