/*
 * Builds the dependencies for PrescribeFormActivity. A Builder gathers an ImageAdapterModule and
 * an AppComponent, and build() requires both. The constructor creates two caching providers from
 * that module: a PrescribeDetailContract presenter and an ImageAdapter. It hands them to the
 * activity's members injector, which inject() runs. One component instance supplies the same
 * presenter and adapter on every injection.
 */
package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.home.contract.PrescribeDetailContract;
import com.zenmeria.cloudclinic.home.di.factory.ImageAdapterFactory;
import com.zenmeria.cloudclinic.home.di.factory.ImageAdapterModule;
import com.zenmeria.cloudclinic.home.di.factory.ImagePresenterFactory;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeFormActivity;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeFormActivityMembersInjector;
import com.zenmeria.cloudclinic.me.ui.adapter.ImageAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 处方申请详情页面依赖注入
 *
 */

final public class PrescribeFormActivityComponent implements PrescribeFormActivityInjector {

    /**
     * DoubleCheck memoizes ImagePresenterFactory's result, so there is one presenter per
     * component.
     */
    private Provider<PrescribeDetailContract.Presenter> presenterProvider;

    /**
     * Provides one cached ImageAdapter, created from the same module as the presenter on the first
     * get().
     */
    private Provider<ImageAdapter> adapterProvider;

    private MembersInjector<PrescribeFormActivity> injector;


    private PrescribeFormActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The members injector receives both providers, so they must be assigned before it is created.
     */
    private void initialize(final Builder builder) {

        this.presenterProvider =
                DoubleCheck.provider(
                        ImagePresenterFactory.create(builder.module));

        this.adapterProvider =
                DoubleCheck.provider(
                        ImageAdapterFactory.create(builder.module));

        this.injector = PrescribeFormActivityMembersInjector.create(presenterProvider,
                adapterProvider);
    }

    @Override
    public void inject(PrescribeFormActivity prescribeFormActivity) {
        injector.injectMembers(prescribeFormActivity);
    }

    public static final class Builder {
        private ImageAdapterModule module;

        private AppComponent baseComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when setModule or setBaseComponent was skipped, reporting
         * the module first if both are missing.
         */
        public PrescribeFormActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(ImageAdapterModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PrescribeFormActivityComponent(this);
        }

        /**
         * Rejects null with NullPointerException, so module is non-null after this call returns.
         */
        public Builder setModule(ImageAdapterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setBaseComponent(AppComponent appComponent) {
            this.baseComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
