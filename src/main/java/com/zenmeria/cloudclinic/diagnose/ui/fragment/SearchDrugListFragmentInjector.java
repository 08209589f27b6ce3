/*
 * Injects a SearchDrugListFragment with a list presenter, through the shared BaseFragmentInjector
 * helper, and a BaseQuickAdapter of DrugInfo rows assigned straight to its adapter field. The
 * providers are kept from construction and read once on each injectMembers call.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.diagnose.contract.SearchDrugListContract;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

public final class SearchDrugListFragmentInjector implements dagger.MembersInjector<SearchDrugListFragment> {
    private final javax.inject.Provider<SearchDrugListContract.ListPresenter> presenterProvider;

    /**
     * The rows are DrugInfo items, and the adapter is fetched from this provider on every
     * injection.
     */
    private final javax.inject.Provider<BaseQuickAdapter<DrugInfo>> adapterProvider;

    public SearchDrugListFragmentInjector(javax.inject.Provider<SearchDrugListContract.ListPresenter> presenterProvider, javax.inject.Provider<BaseQuickAdapter<DrugInfo>> adapterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<SearchDrugListFragment> create(javax.inject.Provider<SearchDrugListContract.ListPresenter> presenterProvider, javax.inject.Provider<BaseQuickAdapter<DrugInfo>> adapterProvider) {
        return new SearchDrugListFragmentInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(SearchDrugListFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(SearchDrugListFragment instance) {
        // A null fragment is rejected here, before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentInjector.injectPresenter(instance, presenterProvider);
        // Unlike the bottom-dialog fragments, the adapter is written directly to the fragment's
        // field rather than through a shared helper.
        instance.adapter = adapterProvider.get();
    }

}
