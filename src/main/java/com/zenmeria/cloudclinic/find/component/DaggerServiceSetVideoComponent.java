/*
 * Builds the dependency graph for FindServiceSetVideoActivity: the Builder collects a
 * ServicePriceModule and an AppComponent, build() checks both were set, and initialize() wraps the
 * module's presenter and adapter factories in memoizing providers that feed a members injector.
 * Set both values, call build(), then pass the activity to inject().
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.find.ui.ServiceRecordContract;
import com.zenmeria.cloudclinic.find.di.ServicePriceFactory;
import com.zenmeria.cloudclinic.find.di.ServicePriceListAdapterFactory;
import com.zenmeria.cloudclinic.find.di.ServicePriceModule;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetVideoActivity;
import com.zenmeria.cloudclinic.find.ui.activity.VideoActivityMembersInjector;
import com.zenmeria.cloudclinic.find.ui.adapter.ServicePriceListAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerServiceSetVideoComponent implements ServiceSetVideoComponent {
    /**
     * DoubleCheck keeps the first result, so this component hands out one presenter and one
     * adapter however often they are requested.
     */
    private Provider<ServiceRecordContract.ServiceRecordPresenter> servicePriceRepositoryProvider;
    private Provider<ServicePriceListAdapter> servicePriceAdapterProvider;
    private MembersInjector<FindServiceSetVideoActivity> serviceSetVideoInjector;

    private DaggerServiceSetVideoComponent(Builder builder) {
        // build() always passes itself, and the assert runs only when assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.servicePriceRepositoryProvider =
                DoubleCheck.provider(ServicePriceFactory.create(builder.servicePriceModule));
        this.servicePriceAdapterProvider =
                DoubleCheck.provider(ServicePriceListAdapterFactory.create(builder.servicePriceModule));
        // Must follow both provider assignments, since create() receives the field values; moved
        // earlier it would get nulls.
        this.serviceSetVideoInjector =
                VideoActivityMembersInjector.create(servicePriceRepositoryProvider, servicePriceAdapterProvider);
    }

    @Override
    public void inject(FindServiceSetVideoActivity videoActivity) {
        // Repeated calls use the same injector, hence the same two providers.
        serviceSetVideoInjector.injectMembers(videoActivity);
    }

    public static final class Builder {
        private ServicePriceModule servicePriceModule;
        private AppComponent baseComponent;

        private Builder() {}

        public ServiceSetVideoComponent build() {
            // The module is checked first, so a builder missing both values reports only the
            // module.
            if (servicePriceModule == null) {
                throw new IllegalStateException(
                        ServicePriceModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerServiceSetVideoComponent(this);
        }

        public Builder setServicePriceModule(ServicePriceModule servicePriceModule) {
            // A null argument throws NullPointerException here, so build() only has to catch
            // setters that were never called.
            this.servicePriceModule = Preconditions.checkNotNull(servicePriceModule);
            return this;
        }

        public Builder setBaseComponent(AppComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
