/*
 * Holds a PrescribeContract view and a String key, and builds a PrescribeListPresenter from both
 * and a PrescribeInfoAdapter from the view's getActivity2 result, each one new per call.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.find.ui.adapter.PrescribeInfoAdapter;
import com.zenmeria.cloudclinic.home.contract.PrescribeContract;
import com.zenmeria.cloudclinic.home.presenter.PrescribeListPresenter;

import dagger.Provides;

public class PrescribeInfoModule {
    PrescribeContract.View2 view;
    String key;

    public PrescribeInfoModule(PrescribeContract.View2 view, String key) {
        this.view = view;
        this.key = key;
    }

    @Provides
    public PrescribeContract.Presenter providePresenter() {
        return new PrescribeListPresenter(view, key);
    }

    @Provides
    public PrescribeInfoAdapter provideAdapter() {
        // Only the view feeds the adapter; the key reaches the presenter alone.
        return new PrescribeInfoAdapter(view.getActivity2());
    }
}
