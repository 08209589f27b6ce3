/*
 * Wires dependencies into a WesternCommonDiagnoseFragment from a RecipeCommonUseModule. The
 * Builder must receive the module and an AppComponent before build() hands it to the private
 * constructor, whose initialize step runs once and wraps the module's presenter and adapter
 * factories in DoubleCheck providers. Each inject call passes the fragment to a members injector
 * built from those two providers, so every fragment injected through one component instance gets
 * the same presenter and adapter.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.RecipeCommonUseAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.RecipeCommonUseModule;
import com.zenmeria.cloudclinic.diagnose.injector.module.RecipeCommonUsePresenterFactory;
import com.zenmeria.cloudclinic.diagnose.contract.RecipeCommonUserContract;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.WesternCommonDiagnoseFragment;
import com.zenmeria.cloudclinic.entity.RecipeCommonUseListInfo;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WesternCommonDiagnoseComponent implements WesternCommonDiagnoseFragmentInjector {
    /**
     * The first get() goes through RecipeCommonUsePresenterFactory to the module for a presenter;
     * later calls return the cached instance.
     */
    private Provider<RecipeCommonUserContract.ListPresenter> westernCommonDiagnoseFragmentPresenterProvider;

    private Provider<BaseQuickAdapter<RecipeCommonUseListInfo>> westernCommonDiagnoseFragmentAdapterProvider;

    private MembersInjector<WesternCommonDiagnoseFragment> westernCommonDiagnoseFragmentMembersInjector;

    private WesternCommonDiagnoseComponent(Builder builder) {
        // Only evaluated when assertions are enabled; build() always passes a non-null builder.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.westernCommonDiagnoseFragmentPresenterProvider =
                DoubleCheck.provider(
                        RecipeCommonUsePresenterFactory.create(builder.recipeCommonUseModule));

        // Unlike DrugListComponent, the adapter is cached too, so repeated injections reuse one
        // SimpleItemAdapter.
        this.westernCommonDiagnoseFragmentAdapterProvider =
                DoubleCheck.provider(
                        RecipeCommonUseAdapterFactory.create(builder.recipeCommonUseModule));

        // Fully qualified because this package has its own WesternCommonDiagnoseFragmentInjector
        // interface, which this class implements.
        this.westernCommonDiagnoseFragmentMembersInjector =
                com.zenmeria.cloudclinic.diagnose
                        .ui
                        .fragment
                        .WesternCommonDiagnoseFragmentInjector
                        .create(
                                westernCommonDiagnoseFragmentPresenterProvider,
                                westernCommonDiagnoseFragmentAdapterProvider);
    }

    @Override
    public void inject(WesternCommonDiagnoseFragment westernCommonDiagnoseFragment) {
        westernCommonDiagnoseFragmentMembersInjector.injectMembers(westernCommonDiagnoseFragment);
    }

    public static final class Builder {
        private RecipeCommonUseModule recipeCommonUseModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming RecipeCommonUseModule or AppComponent if either
         * setter was not called, checking the module first.
         */
        public WesternCommonDiagnoseFragmentInjector build() {
            if (recipeCommonUseModule == null) {
                throw new IllegalStateException(
                        RecipeCommonUseModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new WesternCommonDiagnoseComponent(this);
        }

        public Builder recipeCommonUseModule(RecipeCommonUseModule recipeCommonUseModule) {
            // Null is rejected here with a NullPointerException.
            this.recipeCommonUseModule = Preconditions.checkNotNull(recipeCommonUseModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
