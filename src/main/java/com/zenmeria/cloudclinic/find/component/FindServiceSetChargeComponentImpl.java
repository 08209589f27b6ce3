/*
 * Creates the injector graph for FindServiceSetChargeActivity using a DrugModule. A builder takes
 * the module and an AppComponent, and build refuses to proceed unless both are present. initialize
 * builds one DoubleCheck-cached presenter provider from the module and the activity's members
 * injector from it, and inject forwards each activity to that injector.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.find.ui.ServiceEditContract;
import com.zenmeria.cloudclinic.find.di.DrugFactory;
import com.zenmeria.cloudclinic.find.di.DrugModule;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetChargeActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetChargeInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FindServiceSetChargeComponentImpl implements FindServiceSetChargeComponent {
    private Provider<ServiceEditContract.ServiceEditPresenter> presenterProvider;

    private MembersInjector<FindServiceSetChargeActivity> injector;

    /**
     * Reached only through build, after both builder fields have been checked.
     */
    private FindServiceSetChargeComponentImpl(FindServiceSetChargeComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static FindServiceSetChargeComponentBuilder builder() {
        return new FindServiceSetChargeComponentBuilder();
    }

    private void initialize(final FindServiceSetChargeComponentBuilder builder) {

        // The presenter is made by the DrugModule factory on the first get and reused on each
        // later get.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(DrugFactory.create(builder.drugModule));

        // Must follow the presenter provider assignment, since it is built from that provider.
        this.injector = FindServiceSetChargeInjector.create(presenterProvider);
    }

    @Override
    public void inject(FindServiceSetChargeActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class FindServiceSetChargeComponentBuilder {
        private DrugModule drugModule;

        private AppComponent appComponent;

        private FindServiceSetChargeComponentBuilder() {
        }

        /**
         * A missing module is reported before a missing app component, each as
         * IllegalStateException.
         */
        public FindServiceSetChargeComponent build() {
            if (drugModule == null) {
                throw new IllegalStateException(
                        DrugModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FindServiceSetChargeComponentImpl(this);
        }

        public FindServiceSetChargeComponentBuilder setModule(DrugModule drugModule) {
            // A null value fails here and is never stored.
            this.drugModule = Preconditions.checkNotNull(drugModule);
            return this;
        }

        public FindServiceSetChargeComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
