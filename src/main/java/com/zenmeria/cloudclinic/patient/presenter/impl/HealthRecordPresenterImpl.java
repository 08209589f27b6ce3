/*
 * Loads illness details for the order fixed at construction, loads a patient's health record, and
 * submits illness updates, each through IllnessApi with the view passed along. Illness details use
 * showLoading and hideLoading. The record load and the update use showProgressDialog and clear it
 * with showContent. Each callback clears its indicator on both success and error.
 */
package com.zenmeria.cloudclinic.patient.presenter.impl;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.service.IllnessApi;
import com.zenmeria.cloudclinic.entity.HealthRecordInfo;
import com.zenmeria.cloudclinic.entity.IllnessDetails;
import com.zenmeria.cloudclinic.entity.IllnessUpdate;
import com.zenmeria.cloudclinic.patient.presenter.HealthRecordContract;

/**
 * @title 健康档案Presenter的实现类
 */
public class HealthRecordPresenterImpl implements HealthRecordContract.HealthRecordPresenter {

    HealthRecordContract.HealthRecordView view;
    /**
     * Set once in the constructor, and loadIllnessDetails asks about this order every time.
     * Showing a different order therefore needs a new presenter.
     */
    String orderId;

    public HealthRecordPresenterImpl(HealthRecordContract.HealthRecordView view, String orderId) {
        this.view = view;
        this.orderId = orderId;
    }

    @Override
    public void loadIllnessDetails() {
        // The second argument is always null here; the order comes from the orderId field.
        IllnessApi.getIllnessDetails(view, null, orderId, new DataCallback<IllnessDetails>() {
            @Override
            public void onSuccess(IllnessDetails illnessDetails) {
                view.showIllnessDetails(illnessDetails);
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

    @Override
    public void loadHealthRecord(String userId) {
        IllnessApi.getHealthRecord(view, userId, new DataCallback<HealthRecordInfo>() {
            @Override
            public void onSuccess(HealthRecordInfo healthRecordInfo) {
                view.showHealthRecord(healthRecordInfo);
                view.showContent();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.showToast(e.getMessage());
                // The error path also calls showContent, which ends the progress dialog started in
                // onStart.
                view.showContent();
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }
        });
    }

    @Override
    public void updateIllness(IllnessUpdate illnessUpdate) {
        IllnessApi.updateIllness(view, illnessUpdate, new DataCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // The update endpoint returns Void, so the doctor word shown here is read from the
                // IllnessUpdate the caller passed in, not from the server response.
                view.showDoctorWord(illnessUpdate.doctorWord);
                view.showContent();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.showToast(e.getMessage());
                view.showContent();
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }
        });
    }
}
