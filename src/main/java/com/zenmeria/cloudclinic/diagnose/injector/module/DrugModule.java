/*
 * Builds the presenter and the adapter for a DrugInfo list from one ListView<DrugInfo>, the same
 * way DictModule does: DrugListPresenter gets the list view and DrugAdappter gets its activity.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.diagnose.contract.DrugListContract;
import com.zenmeria.cloudclinic.diagnose.presenter.DrugListPresenter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.DrugAdappter;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import dagger.Provides;

public class DrugModule {
    ListView<DrugInfo> listView;

    public DrugModule(ListView<DrugInfo> listView) {
        this.listView = listView;
    }

    @Provides
    public DrugListContract.ListPresenter providePresenter(){
        return new DrugListPresenter(listView);
    }

    @Provides
    public BaseQuickAdapter<DrugInfo> provideDrugAdapter(){
        // The return type is BaseQuickAdapter<DrugInfo>, so injection sites see only the base
        // type.
        return new DrugAdappter(listView.getActivity2());
    }
}
