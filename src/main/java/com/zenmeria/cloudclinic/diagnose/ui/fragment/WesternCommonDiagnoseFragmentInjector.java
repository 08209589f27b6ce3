/*
 * Injects a WesternCommonDiagnoseFragment in the same way as SearchDiagnoseFragment. The
 * common-use recipe list presenter is set through BaseFragmentInjector, and the BaseQuickAdapter
 * of RecipeCommonUseListInfo rows is set through BottomDialogLoadMoreFragment_MembersInjector's
 * shared adapter helper. The two providers are captured at construction; injectMembers simply
 * calls injectFragment, and each call reads both providers again.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.base.ui.fragment.BottomDialogLoadMoreFragment_MembersInjector;
import com.zenmeria.cloudclinic.diagnose.contract.RecipeCommonUserContract;
import com.zenmeria.cloudclinic.entity.RecipeCommonUseListInfo;

public final class WesternCommonDiagnoseFragmentInjector implements dagger.MembersInjector<WesternCommonDiagnoseFragment> {
    private final javax.inject.Provider<RecipeCommonUserContract.ListPresenter> presenterProvider;

    /**
     * Each list row is a RecipeCommonUseListInfo. The provider is handed to the base helper rather
     * than asked for an adapter here.
     */
    private final javax.inject.Provider<BaseQuickAdapter<RecipeCommonUseListInfo>> adapterProvider;

    public WesternCommonDiagnoseFragmentInjector(javax.inject.Provider<RecipeCommonUserContract.ListPresenter> presenterProvider, javax.inject.Provider<BaseQuickAdapter<RecipeCommonUseListInfo>> adapterProvider) {
        // These asserts only run with assertions enabled; without them, a null provider is stored
        // and surfaces only during injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<WesternCommonDiagnoseFragment> create(javax.inject.Provider<RecipeCommonUserContract.ListPresenter> presenterProvider, javax.inject.Provider<BaseQuickAdapter<RecipeCommonUseListInfo>> adapterProvider) {
        return new WesternCommonDiagnoseFragmentInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(WesternCommonDiagnoseFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(WesternCommonDiagnoseFragment instance) {
        if (instance == null) {
            // The explicit check rejects a null fragment before either helper runs, so no partial
            // injection happens.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentInjector.injectPresenter(instance, presenterProvider);
        // The adapter helper runs after the presenter has been injected.
        BottomDialogLoadMoreFragment_MembersInjector.injectAdapter(instance, adapterProvider);
    }

}
