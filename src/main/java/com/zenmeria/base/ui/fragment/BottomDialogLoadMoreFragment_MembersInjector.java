/*
 * Fills a load-more bottom dialog fragment's presenter and adapter fields from two Dagger
 * providers. injectMembers takes a raw Object and casts it, so passing any other type fails with
 * ClassCastException.
 */
package com.zenmeria.base.ui.fragment;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.BaseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomDialogLoadMoreFragment_MembersInjector<T extends BaseListPresenter, M>
        implements MembersInjector {
    private Provider<T> presenterProvider;

    private Provider<BaseQuickAdapter<M>> adapterProvider;

    public BottomDialogLoadMoreFragment_MembersInjector(Provider<T> presenterProvider,
                                                        Provider<BaseQuickAdapter<M>> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(Object object) {
        injectFragment((BottomDialogLoadMoreFragment) object);
    }

    /**
     * Each call asks both providers again, so whether instances are shared depends on how the
     * providers were built; a null instance is rejected before any field is touched.
     */
    public void injectFragment(BottomDialogLoadMoreFragment<T, M> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();

        instance.adapter = adapterProvider.get();
    }

    /**
     * Sets only the adapter field and leaves the presenter unchanged; unlike injectFragment, it
     * does no null check of its own.
     */
    public static <T extends BaseListPresenter, M> void injectAdapter(BottomDialogLoadMoreFragment<T, M> instance,
                                                                      Provider<BaseQuickAdapter<M>> adapterProvider) {
        instance.adapter = adapterProvider.get();
    }

}
