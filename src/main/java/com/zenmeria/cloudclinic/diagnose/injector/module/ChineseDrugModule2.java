/*
 * Provides a ChineseDrugPresenter and a ChineseDrugAdapter that share the one
 * ChineseDrugContract.View2 passed in at construction; the presenter gets the view itself and the
 * adapter gets its activity.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.ChineseDrugContract;
import com.zenmeria.cloudclinic.diagnose.presenter.ChineseDrugPresenter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAdapter;

import dagger.Provides;

public class ChineseDrugModule2 {
    ChineseDrugContract.View2 view;

    public ChineseDrugModule2(ChineseDrugContract.View2 view) {
        this.view = view;
    }

    @Provides
    public ChineseDrugContract.Presenter providePresenter() {
        // Builds a new presenter on every call.
        return new ChineseDrugPresenter(view);
    }

    @Provides
    public ChineseDrugAdapter provideChineseDrugAdapter() {
        return new ChineseDrugAdapter(view.getActivity2());
    }
}
