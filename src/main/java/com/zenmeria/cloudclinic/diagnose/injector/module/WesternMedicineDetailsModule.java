/*
 * Turns an ImageContract.View2 into an ImagePresenter and a WesternDrugAdapter, building a new
 * object on every provider call.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.ImageContract;
import com.zenmeria.cloudclinic.diagnose.presenter.ImagePresenter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.WesternDrugAdapter;

import dagger.Provides;

public class WesternMedicineDetailsModule {

    ImageContract.View2 model;

    public WesternMedicineDetailsModule(ImageContract.View2 model){
        this.model = model;
    }

    @Provides
    public ImageContract.Presenter provideWesternMedicineDetailsPresenter(){
        return new ImagePresenter(model);
    }

    @Provides
    public WesternDrugAdapter provideWesternMedicineDetailsAdapter(){
        // The adapter takes whatever getActivity2() returns from the stored view at call time.
        return new WesternDrugAdapter(model.getActivity2());
    }
}
