/*
 * Fetches one patient's base info through PatientApi and shows it, with showLoading before the
 * request and hideLoading after it. Errors are shown as a toast of the exception message.
 */
package com.zenmeria.cloudclinic.patient.presenter.impl;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.patient.api.PatientApi;
import com.zenmeria.cloudclinic.patient.presenter.PatientInfoContract;
import com.zenmeria.cloudclinic.patient.entity.PatientBaseInfo;

/**
 * @title 患者信息的Presenter实现类
 */
public class PatientInfoPresenterImpl implements PatientInfoContract.PatientInfoPresenter {

    PatientInfoContract.PatientInfoView view;

    public PatientInfoPresenterImpl(PatientInfoContract.PatientInfoView view) {
        this.view = view;
    }

    @Override
    public void loadPatientInfo(String userId) {
        PatientApi.getPatientInfo(userId, view, new DataCallback<PatientBaseInfo>() {
            @Override
            public void onSuccess(PatientBaseInfo patientBaseInfo) {
                // The info reaches the view before hideLoading runs.
                view.showPatientInfo(patientBaseInfo);
                view.hideLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs first, so the base callback's handling still happens before
                // the toast and hideLoading.
                super.onError(e);
                view.showToast(e.getMessage());
                view.hideLoading();
            }
        });
    }
}
