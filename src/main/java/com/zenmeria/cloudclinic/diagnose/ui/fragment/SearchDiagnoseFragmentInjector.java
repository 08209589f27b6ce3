/*
 * Injects a SearchDiagnoseFragment by passing both members to shared helpers. The keyword-search
 * list presenter goes through BaseFragmentInjector, and the adapter of string-map rows goes
 * through BottomDialogLoadMoreFragment_MembersInjector, which matches the load-more bottom-dialog
 * base that the fragment's binder extends. The providers are captured at construction and read
 * only when injectMembers runs.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.base.ui.fragment.BottomDialogLoadMoreFragment_MembersInjector;
import com.zenmeria.cloudclinic.diagnose.contract.KeywordSearchContract;

import java.util.Map;

public final class SearchDiagnoseFragmentInjector implements dagger.MembersInjector<SearchDiagnoseFragment> {
    private final javax.inject.Provider<KeywordSearchContract.ListPresenter> presenterProvider;

    /**
     * Each list row is a Map<String, String>. The provider itself is passed to the base helper
     * rather than an adapter taken from it here.
     */
    private final javax.inject.Provider<BaseQuickAdapter<Map<String, String>>> adapterProvider;

    public SearchDiagnoseFragmentInjector(javax.inject.Provider<KeywordSearchContract.ListPresenter> presenterProvider, javax.inject.Provider<BaseQuickAdapter<Map<String, String>>> adapterProvider) {
        // These asserts only take effect when assertions are enabled; otherwise a null provider
        // passes unnoticed until injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<SearchDiagnoseFragment> create(javax.inject.Provider<KeywordSearchContract.ListPresenter> presenterProvider, javax.inject.Provider<BaseQuickAdapter<Map<String, String>>> adapterProvider) {
        return new SearchDiagnoseFragmentInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(SearchDiagnoseFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(SearchDiagnoseFragment instance) {
        // The explicit check rejects a null fragment before either helper runs, so no partial
        // injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentInjector.injectPresenter(instance, presenterProvider);
        // The adapter is injected after the presenter.
        BottomDialogLoadMoreFragment_MembersInjector.injectAdapter(instance, adapterProvider);
    }

}
