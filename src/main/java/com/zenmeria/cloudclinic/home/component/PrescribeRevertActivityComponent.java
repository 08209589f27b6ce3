/*
 * Builds the dependencies for PrescribeRevertActivity. A Builder takes a WorkModule and an
 * AppComponent, and build() requires both. The constructor makes a caching RecipeContract
 * presenter provider from WorkPresenterFactory and passes it to a members injector from the
 * activity package. inject() applies that injector, and one component instance always hands out
 * the same presenter.
 */
package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.home.contract.RecipeContract;
import com.zenmeria.cloudclinic.home.di.factory.WorkModule;
import com.zenmeria.cloudclinic.home.di.factory.WorkPresenterFactory;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeRevertActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 退回页面依赖注入
 *
 */

final public class PrescribeRevertActivityComponent implements PrescribeRevertActivityInjector {

    /**
     * DoubleCheck memoizes this provider, so the presenter is created once per component.
     */
    private Provider<RecipeContract.Presenter> presenterProvider;

    private MembersInjector<PrescribeRevertActivity> injector;


    private PrescribeRevertActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The provider is assigned first because the members injector is created from it.
     */
    private void initialize(final Builder builder) {

        this.presenterProvider =
                DoubleCheck.provider(
                        WorkPresenterFactory.create(builder.module));

        // The fully qualified name is needed because the interface this class implements, in its
        // own package, has the same simple name PrescribeRevertActivityInjector.
        this.injector = com.zenmeria.cloudclinic.home.ui.activity.PrescribeRevertActivityInjector.create(presenterProvider);
    }

    @Override
    public void inject(PrescribeRevertActivity prescribeRevertActivity) {
        injector.injectMembers(prescribeRevertActivity);
    }

    public static final class Builder {
        private WorkModule module;

        private AppComponent baseComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if setModule or setBaseComponent was not called. The
         * message names the module first when both are missing.
         */
        public PrescribeRevertActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(WorkModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PrescribeRevertActivityComponent(this);
        }

        /**
         * Null throws NullPointerException here, so a skipped call is the only way module reaches
         * build() as null.
         */
        public Builder setModule(WorkModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setBaseComponent(AppComponent appComponent) {
            this.baseComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
