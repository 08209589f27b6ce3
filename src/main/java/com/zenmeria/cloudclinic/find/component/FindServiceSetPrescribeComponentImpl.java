/*
 * Builds the component that gives FindServiceSetPrescribeActivity a presenter and a
 * ServicePriceListAdapter, both from an ImageTextModule. The builder requires that module and an
 * AppComponent, and build checks them in that order. initialize creates two DoubleCheck-cached
 * providers and hands them to the activity's members injector, which inject delegates to.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.find.ui.ServiceArrangeContract;
import com.zenmeria.cloudclinic.find.di.ImageTextFactory;
import com.zenmeria.cloudclinic.find.di.ImageTextListAdapterFactory;
import com.zenmeria.cloudclinic.find.di.ImageTextModule;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetPrescribeActivity;
import com.zenmeria.cloudclinic.find.ui.activity.PrescribeActivityMembersInjector;
import com.zenmeria.cloudclinic.find.ui.adapter.ServicePriceListAdapter;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Callers receive this as ServiceSetPrescribeComponent.
 */
public final class FindServiceSetPrescribeComponentImpl implements ServiceSetPrescribeComponent {
    private Provider<ServiceArrangeContract.ServiceArrangePresenter> presenterProvider;

    private Provider<ServicePriceListAdapter> adapterProvider;

    private MembersInjector<FindServiceSetPrescribeActivity> injector;

    /**
     * Private so that only a validated builder can produce an instance.
     */
    private FindServiceSetPrescribeComponentImpl(FindServiceSetPrescribeComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static FindServiceSetPrescribeComponentBuilder builder() {
        return new FindServiceSetPrescribeComponentBuilder();
    }

    private void initialize(final FindServiceSetPrescribeComponentBuilder builder) {

        // First use creates the presenter through the module factory; each later injection reuses
        // it.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ImageTextFactory.create(builder.imageTextModule));

        // This is the same adapter type as in the image-text component, but here it comes from
        // ImageTextListAdapterFactory.
        this.adapterProvider = dagger.internal.DoubleCheck.provider(ImageTextListAdapterFactory.create(builder.imageTextModule));

        // The presenter provider goes first and the adapter provider second.
        this.injector = PrescribeActivityMembersInjector.create(presenterProvider, adapterProvider);
    }

    @Override
    public void inject(FindServiceSetPrescribeActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class FindServiceSetPrescribeComponentBuilder {
        private ImageTextModule imageTextModule;

        private AppComponent appComponent;

        private FindServiceSetPrescribeComponentBuilder() {
        }

        /**
         * Either missing dependency stops construction with IllegalStateException naming the
         * missing type.
         */
        public ServiceSetPrescribeComponent build() {
            if (imageTextModule == null) {
                throw new IllegalStateException(
                        ImageTextModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FindServiceSetPrescribeComponentImpl(this);
        }

        public FindServiceSetPrescribeComponentBuilder setModule(ImageTextModule imageTextModule) {
            // Refuses null at once, so the builder field is either unset or valid.
            this.imageTextModule = Preconditions.checkNotNull(imageTextModule);
            return this;
        }

        public FindServiceSetPrescribeComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
