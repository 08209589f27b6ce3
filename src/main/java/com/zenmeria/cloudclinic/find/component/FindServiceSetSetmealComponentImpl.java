/*
 * Wires FindServiceSetSetmealActivity with a presenter produced by a PrescriptionModule. A builder
 * gathers the module and an AppComponent, and build throws if either is absent. initialize creates
 * one DoubleCheck-cached presenter provider and the members injector built from it, and inject
 * forwards each activity to that injector.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.find.ui.BlankContract;
import com.zenmeria.cloudclinic.find.di.PrescriptionFactory;
import com.zenmeria.cloudclinic.find.di.PrescriptionModule;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetSetmealActivity;
import com.zenmeria.cloudclinic.find.ui.activity.SetmealActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returned by build typed as ServiceSetSetmealComponent.
 */
public final class FindServiceSetSetmealComponentImpl implements ServiceSetSetmealComponent {
    private Provider<BlankContract.BlankPresenter> presenterProvider;

    private MembersInjector<FindServiceSetSetmealActivity> injector;

    private FindServiceSetSetmealComponentImpl(FindServiceSetSetmealComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static FindServiceSetSetmealComponentBuilder builder() {
        return new FindServiceSetSetmealComponentBuilder();
    }

    private void initialize(final FindServiceSetSetmealComponentBuilder builder) {

        // DoubleCheck keeps the first presenter the module factory makes and returns it on every
        // later get.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(PrescriptionFactory.create(builder.prescriptionModule));

        // Created last because it needs the provider assigned just above.
        this.injector = SetmealActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(FindServiceSetSetmealActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class FindServiceSetSetmealComponentBuilder {
        private PrescriptionModule prescriptionModule;

        private AppComponent appComponent;

        private FindServiceSetSetmealComponentBuilder() {
        }

        /**
         * A missing module or app component raises IllegalStateException, with the module checked
         * first.
         */
        public ServiceSetSetmealComponent build() {
            if (prescriptionModule == null) {
                throw new IllegalStateException(
                        PrescriptionModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FindServiceSetSetmealComponentImpl(this);
        }

        public FindServiceSetSetmealComponentBuilder setModule(PrescriptionModule prescriptionModule) {
            // A null module is rejected here instead of waiting for build.
            this.prescriptionModule = Preconditions.checkNotNull(prescriptionModule);
            return this;
        }

        public FindServiceSetSetmealComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
