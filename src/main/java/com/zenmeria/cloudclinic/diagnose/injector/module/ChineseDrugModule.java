/*
 * Supplies a DiagnoseRecordPresenter and a ChineseDrugAdapter, both built from the View2 given at
 * construction.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.DiagnoseRecordContract;
import com.zenmeria.cloudclinic.diagnose.presenter.DiagnoseRecordPresenter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAdapter;

import dagger.Provides;

public class ChineseDrugModule {

    DiagnoseRecordContract.View2 view;

    public ChineseDrugModule(DiagnoseRecordContract.View2 view){
        this.view = view;
    }

    @Provides
    public DiagnoseRecordContract.Presenter provideChineseDrugPresenter(){
        // Each call builds a new presenter; any caching is up to the provider that wraps this
        // method.
        return new DiagnoseRecordPresenter(view);
    }

    @Provides
    public ChineseDrugAdapter provideChineseDrugAdapter(){
        // The adapter receives whatever getActivity2() returns on the stored view at call time.
        return new ChineseDrugAdapter(view.getActivity2());
    }
}
