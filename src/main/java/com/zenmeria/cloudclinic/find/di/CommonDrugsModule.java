/*
 * Supplies the common-drugs presenter and adapter, both derived from one ListView<DrugInfo> given
 * at construction; each provider method creates a new object per call.
 */
package com.zenmeria.cloudclinic.find.di;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.find.ui.DrugContract;
import com.zenmeria.cloudclinic.find.ui.impl.DrugPresenterImpl;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;
import com.zenmeria.cloudclinic.find.ui.adapter.CommonDrugsAdapter;

import dagger.Provides;

public class CommonDrugsModule {
    private ListView<DrugInfo> drugListView;

    public CommonDrugsModule(ListView<DrugInfo> drugListView) {
        this.drugListView = drugListView;
    }

    @Provides
    public DrugContract.DrugPresenter provideDrugPresenter() {
        return new DrugPresenterImpl(drugListView);
    }

    @Provides
    public BaseQuickAdapter<DrugInfo> provideCommonDrugsAdapter() {
        // Takes the context from the view at call time, so a null view fails here rather than in
        // the constructor.
        return new CommonDrugsAdapter(drugListView.getContext());
    }

}
