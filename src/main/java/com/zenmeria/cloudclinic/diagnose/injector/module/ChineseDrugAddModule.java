/*
 * Builds the presenter and the list adapter for the Chinese drug add screen from one
 * ChineseSearchContract.View2, which both providers read each time they are called.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.ChineseSearchContract;
import com.zenmeria.cloudclinic.diagnose.presenter.ChineseSearchPresenter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAddAdapter;

import dagger.Provides;

public class ChineseDrugAddModule {
    ChineseSearchContract.View2 view;

    public ChineseDrugAddModule(ChineseSearchContract.View2 view) {
        this.view = view;
    }

    @Provides
    public ChineseSearchContract.Presenter providePresenter() {
        return new ChineseSearchPresenter(view);
    }

    @Provides
    public ChineseDrugAddAdapter provideChineseDrugAddAdapter() {
        // The activity is taken from the view on each call, not stored in the constructor.
        return new ChineseDrugAddAdapter(view.getActivity2());
    }
}
