package com.zenmeria.cloudclinic.patient.module;

import com.zenmeria.cloudclinic.patient.presenter.HealthRecordContract.HealthRecordPresenter;
import com.zenmeria.cloudclinic.patient.presenter.HealthRecordContract.HealthRecordView;
import com.zenmeria.cloudclinic.patient.presenter.impl.HealthRecordPresenterImpl;

import dagger.Provides;

/**
 * Builds the health record presenter for one order. The view and orderId are fixed when the module
 * is created, and each call makes a new presenter.
 */
public class PatientDetailModule {
    HealthRecordView view;
    String orderId;

    public PatientDetailModule(HealthRecordView view, String orderId) {
        this.view = view;
        this.orderId = orderId;
    }

    @Provides
    public HealthRecordPresenter providePresenter() {
        return new HealthRecordPresenterImpl(view, orderId);
    }

}
