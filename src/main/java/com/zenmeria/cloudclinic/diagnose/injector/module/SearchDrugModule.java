/*
 * Turns a DrugParamContract.View2 and an editable flag into a DrugParamPresenter and a
 * SearchDrugAdapter, creating new ones on every provider call.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.DrugParamContract;
import com.zenmeria.cloudclinic.diagnose.presenter.DrugParamPresenter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.SearchDrugAdapter;

import dagger.Provides;

public class SearchDrugModule {

    DrugParamContract.View2 model;

    boolean isEditable;

    public SearchDrugModule(DrugParamContract.View2 model, boolean isEditable){
        this.model = model;
        this.isEditable = isEditable;
    }

    @Provides
    public DrugParamContract.Presenter provideSearchDrugPresenter(){
        // The isEditable flag reaches the presenter only; the adapter is built from getActivity2()
        // of the same view.
        return new DrugParamPresenter(model, isEditable);
    }

    @Provides
    public SearchDrugAdapter provideSearchDrugAdapter(){
        return new SearchDrugAdapter(model.getActivity2());
    }
}
