/*
 * Holds a list view and an editable flag and turns them into a SearchDrugListPresenter and a
 * DrugAdappter on request; each provider call builds a new object.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.diagnose.contract.SearchDrugListContract;
import com.zenmeria.cloudclinic.diagnose.presenter.SearchDrugListPresenter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.DrugAdappter;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import dagger.Provides;

public class DrugListModule {

    ListView<DrugInfo> view;
    boolean isEditable;

    public DrugListModule(ListView<DrugInfo> view, boolean isEditable){
        this.view = view;
        this.isEditable = isEditable;
    }

    @Provides
    public SearchDrugListContract.ListPresenter provideDrugListPresenter(){
        // The isEditable flag goes straight to the presenter; this module does nothing else with
        // it.
        return new SearchDrugListPresenter(view, isEditable);
    }

    @Provides
    public BaseQuickAdapter<DrugInfo> provideDrugListAdapter(){
        // Built from the view's getActivity2() at call time.
        return new DrugAdappter(view.getActivity2());
    }
}
