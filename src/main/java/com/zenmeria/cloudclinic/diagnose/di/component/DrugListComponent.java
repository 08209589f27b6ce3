/*
 * Wires dependencies into a SearchDrugListFragment from a DrugListModule. The Builder must receive
 * the module and an AppComponent before build() passes it to the private constructor, where
 * initialize turns the module into providers once. Each inject call then hands the fragment to a
 * members injector built from those providers.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.DrugListAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.DrugListModule;
import com.zenmeria.cloudclinic.diagnose.injector.module.DrugListPresenterFactory;
import com.zenmeria.cloudclinic.diagnose.contract.SearchDrugListContract;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.SearchDrugListFragment;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrugListComponent implements SearchDrugListFragmentInjector {
    /**
     * Memoized by DoubleCheck in initialize, so the first get() asks the module for a presenter
     * and later calls return that same instance.
     */
    private Provider<SearchDrugListContract.ListPresenter> searchDrugListFragmentPresenterProvider;

    /**
     * Plain factory with no caching, so every get() calls the module again and yields a new
     * adapter.
     */
    private Provider<BaseQuickAdapter<DrugInfo>> searchDrugListFragmentAdapterProvider;

    private MembersInjector<SearchDrugListFragment> searchDrugListFragmentMembersInjector;

    private DrugListComponent(Builder builder) {
        // Only evaluated when assertions are enabled; build() is the only caller and always passes
        // itself.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.searchDrugListFragmentPresenterProvider =
                DoubleCheck.provider(
                        DrugListPresenterFactory.create(
                                builder.drugListModule));

        this.searchDrugListFragmentAdapterProvider =
                DrugListAdapterFactory.create(builder.drugListModule);

        // Fully qualified because this package declares its own SearchDrugListFragmentInjector
        // interface, which the short name would resolve to.
        this.searchDrugListFragmentMembersInjector =
                com.zenmeria.cloudclinic.diagnose
                        .ui
                        .fragment
                        .SearchDrugListFragmentInjector
                        .create(
                                searchDrugListFragmentPresenterProvider,
                                searchDrugListFragmentAdapterProvider);
    }

    @Override
    public void inject(SearchDrugListFragment searchDrugListFragment) {
        searchDrugListFragmentMembersInjector.injectMembers(searchDrugListFragment);
    }

    public static final class Builder {
        private DrugListModule drugListModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must have been called first, otherwise an IllegalStateException naming the
         * missing type is thrown, with the module checked before the AppComponent.
         */
        public SearchDrugListFragmentInjector build() {
            if (drugListModule == null) {
                throw new IllegalStateException(
                        DrugListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DrugListComponent(this);
        }

        public Builder drugListModule(DrugListModule drugListModule) {
            // A null module fails here with a NullPointerException rather than later in build().
            this.drugListModule = Preconditions.checkNotNull(drugListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
