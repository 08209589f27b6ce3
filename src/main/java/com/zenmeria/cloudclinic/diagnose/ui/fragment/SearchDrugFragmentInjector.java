/*
 * Injects a SearchDrugFragment. The presenter goes through BaseFragmentInjector, and one
 * SearchDrugAdapter provider fills three adapter fields, one for each search list. Because that
 * provider is called three times, whether the drug, origin and size lists get separate adapters or
 * one shared instance depends on the provider's scope.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.diagnose.contract.DrugParamContract;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.SearchDrugAdapter;

public final class SearchDrugFragmentInjector implements dagger.MembersInjector<SearchDrugFragment> {
    private final javax.inject.Provider<DrugParamContract.Presenter> presenterProvider;

    private final javax.inject.Provider<SearchDrugAdapter> adapterProvider;

    /**
     * Only one adapter provider is taken, even though three fields are filled from it.
     */
    public SearchDrugFragmentInjector(javax.inject.Provider<DrugParamContract.Presenter> presenterProvider, javax.inject.Provider<SearchDrugAdapter> adapterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<SearchDrugFragment> create(javax.inject.Provider<DrugParamContract.Presenter> presenterProvider, javax.inject.Provider<SearchDrugAdapter> adapterProvider) {
        return new SearchDrugFragmentInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(SearchDrugFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(SearchDrugFragment instance) {
        if (instance == null) {
            // This check rejects a null fragment before any provider is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentInjector.injectPresenter(instance, presenterProvider);
        // These are three separate get() calls. An unscoped provider gives three distinct
        // adapters; a scoped one would make all three lists share one adapter and its data.
        instance.drugNameAdapter = adapterProvider.get();
        instance.originNameAdapter = adapterProvider.get();
        instance.sizeNameAdapter = adapterProvider.get();
    }

}
