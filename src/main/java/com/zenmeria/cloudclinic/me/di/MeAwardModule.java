/*
 * Dagger module for the award-editing screen, built around one DocInfoContract.View2 that both
 * provider methods share: the presenter receives the view itself, and the adapter is built from
 * the view's getActivity2() result.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.DocInfoContract;
import com.zenmeria.cloudclinic.me.presenter.DocInfoPresenter;
import com.zenmeria.cloudclinic.me.ui.adapter.ImageViewAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 获得荣誉
 */
@Module
public class MeAwardModule {
    DocInfoContract.View2 view;

    public MeAwardModule(DocInfoContract.View2 view) {
        this.view = view;
    }

    @Provides
    public DocInfoContract.Presenter providePresenter() {
        return new DocInfoPresenter(view);
    }

    @Provides
    public ImageViewAdapter provideAdapter() {
        return new ImageViewAdapter(view.getActivity2(), false);
    }
}
