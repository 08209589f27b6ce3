/*
 * Assembles the dependencies for CommonDrugsActivity from a CommonDrugsModule. The builder must
 * receive both the module and an AppComponent before build creates the component. initialize wraps
 * the module's presenter factory and its DrugInfo list adapter factory in DoubleCheck, so each
 * object is created once per component. It then passes both providers to the members injector that
 * inject delegates to.
 */
package com.zenmeria.cloudclinic.find.component;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.find.ui.DrugContract;
import com.zenmeria.cloudclinic.find.di.CommonDrugsAdapterFactory;
import com.zenmeria.cloudclinic.find.di.CommonDrugsFactory;
import com.zenmeria.cloudclinic.find.di.CommonDrugsModule;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;
import com.zenmeria.cloudclinic.find.ui.activity.CommonDrugsActivity;
import com.zenmeria.cloudclinic.find.ui.activity.CommonDrugsInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonDrugsComponentImpl implements CommonDrugsComponent {
    private Provider<DrugContract.DrugPresenter> presenterProvider;

    private Provider<BaseQuickAdapter<DrugInfo>> adapterProvider;

    private MembersInjector<CommonDrugsActivity> injector;

    /**
     * Reached only from build, which has already validated the builder.
     */
    private CommonDrugsComponentImpl(CommonDrugsComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static CommonDrugsComponentBuilder builder() {
        return new CommonDrugsComponentBuilder();
    }

    private void initialize(final CommonDrugsComponentBuilder builder) {

        // The presenter and adapter providers are created before the injector that receives them,
        // and each one caches its first result.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(CommonDrugsFactory.create(builder.commonDrugsModule));

        this.adapterProvider = dagger.internal.DoubleCheck.provider(CommonDrugsAdapterFactory.create(builder.commonDrugsModule));

        // The injector receives the presenter provider first and the adapter provider second.
        this.injector = CommonDrugsInjector.create(presenterProvider, adapterProvider);
    }

    @Override
    public void inject(CommonDrugsActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class CommonDrugsComponentBuilder {
        private CommonDrugsModule commonDrugsModule;

        private AppComponent appComponent;

        private CommonDrugsComponentBuilder() {
        }

        /**
         * Throws IllegalStateException naming the first missing input, checking the module before
         * the app component.
         */
        public CommonDrugsComponent build() {
            if (commonDrugsModule == null) {
                throw new IllegalStateException(
                        CommonDrugsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CommonDrugsComponentImpl(this);
        }

        public CommonDrugsComponentBuilder setModule(CommonDrugsModule commonDrugsModule) {
            // A null module fails here at once, so a builder can never hold a null that build has
            // to detect later.
            this.commonDrugsModule = Preconditions.checkNotNull(commonDrugsModule);
            return this;
        }

        public CommonDrugsComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
