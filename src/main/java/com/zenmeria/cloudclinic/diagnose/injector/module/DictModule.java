/*
 * Builds the presenter and the adapter for a DictInfo list from one ListView<DictInfo>:
 * DictListPresenter receives the list view and SimpleItemAdapter receives its activity.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.diagnose.contract.DictListContract;
import com.zenmeria.cloudclinic.diagnose.presenter.DictListPresenter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.SimpleItemAdapter;
import com.zenmeria.cloudclinic.entity.DictInfo;

import dagger.Provides;

public class DictModule {
    ListView<DictInfo> listView;

    public DictModule(ListView<DictInfo> listView) {
        this.listView = listView;
    }

    @Provides
    public DictListContract.ListPresenter providePresenter(){
        return new DictListPresenter(listView);
    }

    @Provides
    public BaseQuickAdapter<DictInfo> provideDictAdapter(){
        // The return type is BaseQuickAdapter<DictInfo>, so injection sites see only the base
        // type, not SimpleItemAdapter.
        return new SimpleItemAdapter<DictInfo>(listView.getActivity2());
    }
}
