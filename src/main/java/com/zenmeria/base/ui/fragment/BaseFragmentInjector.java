/*
 * Static helpers that store one provider result in a fragment's presenter or adapter field; the
 * fragment's declared type picks the overload.
 */
package com.zenmeria.base.ui.fragment;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.BasePresenter;

import javax.inject.Provider;

/**
 * Sets a fragment's presenter or list adapter from its provider; the generated members injectors
 * call this.
 */
public final class BaseFragmentInjector {

    /**
     * Private, because the class holds only static helpers.
     */
    private BaseFragmentInjector() {
    }

    public static <T extends BasePresenter> void injectPresenter(BaseFragment<T> instance, Provider<? extends T> presenterProvider) {
        // get() is called once per injection; whether it returns a new instance depends on the
        // provider.
        instance.presenter = presenterProvider.get();
    }

    public static <T extends BasePresenter> void injectPresenter(BaseDialogFragment<T> instance, Provider<? extends T> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static <T extends BaseListPresenter, M> void injectAdapter(BaseLoadMoreFragment<T, M> instance, Provider<? extends BaseQuickAdapter<M>> adapterProvider) {
        instance.adapter = adapterProvider.get();
    }
}
