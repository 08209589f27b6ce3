/*
 * Supplies three objects around one DrugEditContract.View2: a DrugEditPresenter plus frequency and
 * usage adapters built on the view's context, each created fresh per call.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.diagnose.contract.DrugEditContract;
import com.zenmeria.cloudclinic.diagnose.presenter.DrugEditPresenter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.FrequencyAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.UsageAdapter;

import dagger.Provides;

public class DiagnoseModule {
    /**
     * Package-private and not final; the provider methods read whatever value it holds when they
     * run.
     */
    DrugEditContract.View2 diagnoseApi;

    public DiagnoseModule(DrugEditContract.View2 diagnoseApi) {
        this.diagnoseApi = diagnoseApi;
    }

    @Provides
    public DrugEditContract.Presenter provideDiagnoseRepository() {
        return new DrugEditPresenter(diagnoseApi);
    }

    @Provides
    public FrequencyAdapter provideFrequencyAdapter() {
        return new FrequencyAdapter(diagnoseApi.getContext());
    }

    @Provides
    public UsageAdapter provideUsageAdapter() {
        return new UsageAdapter(diagnoseApi.getContext());
    }

}
