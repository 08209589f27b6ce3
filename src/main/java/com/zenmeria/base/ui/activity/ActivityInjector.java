package com.zenmeria.base.ui.activity;

import com.zenmeria.base.ui.BasePresenter;

import javax.inject.Provider;

/**
 * Sets an activity's presenter from its provider; the generated members injectors call this.
 */
public final class ActivityInjector {

    private ActivityInjector() {
    }

    public static <T extends BasePresenter> void injectPresenter(BaseActivity<T> instance, Provider<? extends T> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
