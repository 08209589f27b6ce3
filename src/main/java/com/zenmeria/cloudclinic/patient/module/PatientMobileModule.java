/*
 * Supplies the presenter for adding a patient by mobile number. It keeps the AddPatientView from
 * the constructor and builds a new AddPatientPresenterImpl around it on every providePresenter
 * call.
 */
package com.zenmeria.cloudclinic.patient.module;

import com.zenmeria.cloudclinic.patient.presenter.AddPatientContract.AddPatientPresenter;
import com.zenmeria.cloudclinic.patient.presenter.AddPatientContract.AddPatientView;
import com.zenmeria.cloudclinic.patient.presenter.impl.AddPatientPresenterImpl;

import dagger.Provides;

/**
 * 手机号添加患者界面的 Module
 */
public class PatientMobileModule {
    AddPatientView view;

    public PatientMobileModule(AddPatientView view) {
        this.view = view;
    }

    @Provides
    public AddPatientPresenter providePresenter() {
        return new AddPatientPresenterImpl(view);
    }
}
