/*
 * Sends the add-patient form through PatientApi and drives the view's loading state around the
 * request. The view is also passed as the BaseView, so a non-null view selects
 * requestWithLifecycle.
 */
package com.zenmeria.cloudclinic.patient.presenter.impl;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.patient.api.PatientApi;
import com.zenmeria.cloudclinic.patient.presenter.AddPatientContract;

/**
 * @title 添加患者的Presenter实现类
 */
public class AddPatientPresenterImpl implements AddPatientContract.AddPatientPresenter {

    AddPatientContract.AddPatientView view;

    public AddPatientPresenterImpl(AddPatientContract.AddPatientView view) {
        this.view = view;
    }

    @Override
    public void addPatient(String name, String phone, String sex, String remark) {
        PatientApi.addPatient(name, phone, sex, remark, view, new DataCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // On success the view is told first and the loading indicator is hidden
                // afterwards. On error, a toast shows the exception message and then the indicator
                // is hidden.
                view.onAddSuccess();
                view.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.showToast(e.getMessage());
                view.hideLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }
        });
    }
}
