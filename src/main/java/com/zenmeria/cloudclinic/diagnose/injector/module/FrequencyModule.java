/*
 * Builds the objects for a drug editing screen from one DrugEditContract.View2: a
 * DrugEditPresenter around the view, plus a FrequencyAdapter and a UsageAdapter, both created on
 * the view's activity.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.DrugEditContract;
import com.zenmeria.cloudclinic.diagnose.presenter.DrugEditPresenter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.FrequencyAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.UsageAdapter;

import dagger.Provides;

public class FrequencyModule {
    DrugEditContract.View2 view;

    public FrequencyModule(DrugEditContract.View2 view) {
        this.view = view;
    }

    @Provides
    public DrugEditContract.Presenter providePresenter() {
        return new DrugEditPresenter(view);
    }

    @Provides
    public FrequencyAdapter provideFrequencyAdapter() {
        return new FrequencyAdapter(view.getActivity2());
    }

    /**
     * Built the same way as FrequencyAdapter, with a new instance from view.getActivity2() on each
     * call.
     */
    @Provides
    public UsageAdapter provideUsageAdapter() {
        return new UsageAdapter(view.getActivity2());
    }
}
