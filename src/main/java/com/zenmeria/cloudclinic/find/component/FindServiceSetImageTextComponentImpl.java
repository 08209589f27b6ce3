/*
 * Supplies FindServiceSetIamgerTextActivity with a presenter and a ServicePriceListAdapter, both
 * created from a SetmealModule. The builder must be given that module and an AppComponent before
 * build constructs the component. initialize wraps both module factories in DoubleCheck so each is
 * created once and shared by every injection, then combines the two providers into the members
 * injector that inject calls.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.find.ui.ServiceSettingContract;
import com.zenmeria.cloudclinic.find.di.SetmealFactory;
import com.zenmeria.cloudclinic.find.di.SetmealListAdapterFactory;
import com.zenmeria.cloudclinic.find.di.SetmealModule;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetIamgerTextActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetImageTextInjector;
import com.zenmeria.cloudclinic.find.ui.adapter.ServicePriceListAdapter;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * build returns this typed as ServiceSetImageTextComponent.
 */
public final class FindServiceSetImageTextComponentImpl implements ServiceSetImageTextComponent {
    private Provider<ServiceSettingContract.ServiceSettingPresenter> presenterProvider;

    private Provider<ServicePriceListAdapter> adapterProvider;

    private MembersInjector<FindServiceSetIamgerTextActivity> injector;

    private FindServiceSetImageTextComponentImpl(FindServiceSetImageTextComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static FindServiceSetImageTextComponentBuilder builder() {
        return new FindServiceSetImageTextComponentBuilder();
    }

    private void initialize(final FindServiceSetImageTextComponentBuilder builder) {

        // The presenter and the adapter come from one module instance and are cached separately by
        // their own DoubleCheck wrappers.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(SetmealFactory.create(builder.setmealModule));

        this.adapterProvider = dagger.internal.DoubleCheck.provider(SetmealListAdapterFactory.create(builder.setmealModule));

        // Takes the presenter provider and then the adapter provider, so both must already be
        // assigned.
        this.injector = FindServiceSetImageTextInjector.create(presenterProvider, adapterProvider);
    }

    @Override
    public void inject(FindServiceSetIamgerTextActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class FindServiceSetImageTextComponentBuilder {
        private SetmealModule setmealModule;

        private AppComponent appComponent;

        private FindServiceSetImageTextComponentBuilder() {
        }

        /**
         * Throws IllegalStateException with the canonical name of whichever input is missing
         * first, checking the module before the app component.
         */
        public ServiceSetImageTextComponent build() {
            if (setmealModule == null) {
                throw new IllegalStateException(
                        SetmealModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FindServiceSetImageTextComponentImpl(this);
        }

        public FindServiceSetImageTextComponentBuilder setModule(SetmealModule setmealModule) {
            // A null module is rejected on entry.
            this.setmealModule = Preconditions.checkNotNull(setmealModule);
            return this;
        }

        public FindServiceSetImageTextComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
