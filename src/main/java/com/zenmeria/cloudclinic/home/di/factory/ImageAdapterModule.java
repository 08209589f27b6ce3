/*
 * Holds a PrescribeDetailContract view and a String key, and builds a PrescribeDetailPresenter
 * from both plus an ImageAdapter from the view's getActivity2 result.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.home.contract.PrescribeDetailContract;
import com.zenmeria.cloudclinic.home.presenter.PrescribeDetailPresenter;
import com.zenmeria.cloudclinic.me.ui.adapter.ImageAdapter;

import dagger.Provides;

public class ImageAdapterModule {
    PrescribeDetailContract.View2 view;
    String key;

    public ImageAdapterModule(PrescribeDetailContract.View2 view, String key) {
        this.view = view;
        this.key = key;
    }

    @Provides
    public PrescribeDetailContract.Presenter providePresenter() {
        return new PrescribeDetailPresenter(view, key);
    }

    @Provides
    public ImageAdapter provideAdapter() {
        // The false flag is passed as given, and the key goes only to the presenter.
        return new ImageAdapter(view.getActivity2(), false);
    }
}
