/*
 * Supplies a new BlankPresenterImpl for the BlankView passed at construction each time
 * providePrescriptionRepository() is called; the view is stored without a null check.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.BlankContract;
import com.zenmeria.cloudclinic.find.ui.impl.BlankPresenterImpl;

import dagger.Provides;

public class PrescriptionModule {
    BlankContract.BlankView prescriptionApi;

    public PrescriptionModule(BlankContract.BlankView prescriptionApi) {
        this.prescriptionApi = prescriptionApi;
    }

    @Provides
    public BlankContract.BlankPresenter providePrescriptionRepository() {
        return new BlankPresenterImpl(prescriptionApi);
    }

}
