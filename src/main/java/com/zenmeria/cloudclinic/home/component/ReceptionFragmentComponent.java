/*
 * Builds the dependencies for ReceptionFragment. A Builder holds a ReceptionModule and an
 * AppComponent, and build() fails unless both are set. The constructor makes two caching providers
 * from the module, a ReceptionContract presenter and a list adapter of Recepition items. It passes
 * them to the fragment's members injector, which inject() applies. A single component instance
 * injects the same presenter and adapter every time.
 */
package com.zenmeria.cloudclinic.home.component;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.home.contract.ReceptionContract;
import com.zenmeria.cloudclinic.home.di.factory.ReceptionAdapterFactory;
import com.zenmeria.cloudclinic.home.di.factory.ReceptionModule;
import com.zenmeria.cloudclinic.home.di.factory.ReceptionPresenterFactory;
import com.zenmeria.cloudclinic.home.entity.Recepition;
import com.zenmeria.cloudclinic.home.ui.fragment.ReceptionFragment;
import com.zenmeria.cloudclinic.home.ui.fragment.ReceptionFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 接待页面依赖注入
 *
 */

final public class ReceptionFragmentComponent implements ReceptionFragmentInjector {

    /**
     * DoubleCheck makes ReceptionPresenterFactory produce one presenter. Later get() calls return
     * it.
     */
    private Provider<ReceptionContract.Presenter> presenterProvider;

    /**
     * Caches one BaseQuickAdapter of Recepition, created on first get() from the same module as
     * the presenter.
     */
    private Provider<BaseQuickAdapter<Recepition>> adapterProvider;

    private MembersInjector<ReceptionFragment> injector;


    private ReceptionFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Both providers are assigned before ReceptionFragmentMembersInjector.create, which takes
     * their references when it is called.
     */
    private void initialize(final Builder builder) {

        this.presenterProvider =
                DoubleCheck.provider(
                        ReceptionPresenterFactory.create(builder.module));

        this.adapterProvider =
                DoubleCheck.provider(
                        ReceptionAdapterFactory.create(builder.module));

        this.injector = ReceptionFragmentMembersInjector.create(presenterProvider, adapterProvider);
    }

    @Override
    public void inject(ReceptionFragment receptionFragment) {
        injector.injectMembers(receptionFragment);
    }

    public static final class Builder {
        private ReceptionModule module;

        private AppComponent baseComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type, with the module checked before the
         * base component.
         */
        public ReceptionFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(ReceptionModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ReceptionFragmentComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so module is non-null
         * once set.
         */
        public Builder setModule(ReceptionModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setBaseComponent(AppComponent appComponent) {
            this.baseComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
