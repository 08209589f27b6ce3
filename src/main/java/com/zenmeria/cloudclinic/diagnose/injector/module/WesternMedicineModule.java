/*
 * Turns a ReportContract.View2 into a ReportPresenter and a WesternDrugAdapter, creating new ones
 * on every provider call.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.ReportContract;
import com.zenmeria.cloudclinic.diagnose.presenter.ReportPresenter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.WesternDrugAdapter;

import dagger.Provides;

public class WesternMedicineModule {

    ReportContract.View2 model;

    public WesternMedicineModule(ReportContract.View2 model){
        this.model = model;
    }

    @Provides
    public ReportContract.Presenter provideWesternMedicinePresenter(){
        return new ReportPresenter(model);
    }

    @Provides
    public WesternDrugAdapter provideWesternMedicineAdapter(){
        // Same adapter construction as WesternMedicineDetailsModule, but from this module's view.
        return new WesternDrugAdapter(model.getActivity2());
    }
}
