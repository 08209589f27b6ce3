/*
 * Supplies the presenter for the patient base-info screen. It keeps the PatientInfoView given to
 * the constructor and wraps it in a new PatientInfoPresenterImpl each time providePresenter is
 * called.
 */
package com.zenmeria.cloudclinic.patient.module;

import com.zenmeria.cloudclinic.patient.presenter.PatientInfoContract.PatientInfoPresenter;
import com.zenmeria.cloudclinic.patient.presenter.PatientInfoContract.PatientInfoView;
import com.zenmeria.cloudclinic.patient.presenter.impl.PatientInfoPresenterImpl;

import dagger.Provides;

/**
 * 患者基本资料界面的 Module
 */
public class PatientBaseInfoModule {
    PatientInfoView view;

    public PatientBaseInfoModule(PatientInfoView view) {
        this.view = view;
    }

    @Provides
    public PatientInfoPresenter providePresenter() {
        return new PatientInfoPresenterImpl(view);
    }
}
