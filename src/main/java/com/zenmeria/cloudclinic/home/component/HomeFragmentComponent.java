/*
 * Builds the dependencies for HomeFragment. A Builder takes a HomeAdapterModule and an
 * AppComponent, and build() checks both. The constructor derives two caching providers from the
 * one module: a presenter, and a list adapter of WorkMsgInfo entries. It passes both to the
 * fragment's members injector, which inject() applies. Since the providers memoize, one component
 * instance injects the same presenter and adapter every time.
 */
package com.zenmeria.cloudclinic.home.component;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.home.contract.CurrentServiceContract;
import com.zenmeria.cloudclinic.home.di.factory.HomeAdapterFactory;
import com.zenmeria.cloudclinic.home.di.factory.HomeAdapterModule;
import com.zenmeria.cloudclinic.home.di.factory.HomeAdapterPresenterFactory;
import com.zenmeria.cloudclinic.home.entity.WorkMsgInfo;
import com.zenmeria.cloudclinic.home.ui.fragment.HomeFragment;
import com.zenmeria.cloudclinic.home.ui.fragment.HomeFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 首页页面依赖注入
 *
 */

final public class HomeFragmentComponent implements HomeFragmentInjector {

    /**
     * Presenter provider from HomeAdapterPresenterFactory. DoubleCheck makes it produce a single
     * shared instance.
     */
    private Provider<CurrentServiceContract.Presenter> presenterProvider;

    /**
     * Caches one BaseQuickAdapter of WorkMsgInfo, built on first get() from the same module as the
     * presenter.
     */
    private Provider<BaseQuickAdapter<WorkMsgInfo>> adapterProvider;

    private MembersInjector<HomeFragment> injector;


    private HomeFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Both providers are assigned before HomeFragmentMembersInjector.create, because it takes
     * their references at creation time.
     */
    private void initialize(final Builder builder) {

        this.presenterProvider =
                DoubleCheck.provider(
                        HomeAdapterPresenterFactory.create(builder.module));

        this.adapterProvider =
                DoubleCheck.provider(
                        HomeAdapterFactory.create(builder.module));

        this.injector = HomeFragmentMembersInjector.create(presenterProvider, adapterProvider);
    }

    @Override
    public void inject(HomeFragment fragment) {
        injector.injectMembers(fragment);
    }

    public static final class Builder {
        private HomeAdapterModule module;

        private AppComponent baseComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException with the canonical name of the missing type if either
         * setter was not called. The module is checked first.
         */
        public HomeFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(HomeAdapterModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new HomeFragmentComponent(this);
        }

        /**
         * A null module throws NullPointerException here via Preconditions.checkNotNull.
         */
        public Builder setModule(HomeAdapterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setBaseComponent(AppComponent appComponent) {
            this.baseComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
