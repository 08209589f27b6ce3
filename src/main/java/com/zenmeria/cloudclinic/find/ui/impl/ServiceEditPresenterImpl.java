/*
 * Presenter that saves a service's code, fee type and flag through FindRequests.updateDocService
 * and tells the view when that succeeds. Unlike the other service presenters, it brackets the
 * request with showLoading and hideLoading instead of a progress dialog and showContent.
 */
package com.zenmeria.cloudclinic.find.ui.impl;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.find.request.FindRequests;
import com.zenmeria.cloudclinic.find.ui.ServiceEditContract;

public class ServiceEditPresenterImpl implements ServiceEditContract.ServiceEditPresenter {
    ServiceEditContract.ServiceEditView view;

    public ServiceEditPresenterImpl(ServiceEditContract.ServiceEditView view) {
        this.view = view;
    }

    @Override
    public void saveService(String code, String feeType, String flag) {
        // hideLoading runs on both success and error, so the indicator from onStart is cleared
        // either way. On error, the message is shown as a toast first.
        FindRequests.updateDocService(code, feeType, flag, view, new DataCallback<Void>() {
            @Override
            public void onSuccess(Void ignored) {
                view.onServiceSaved();
                view.hideLoading();
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                view.showToast(exception.getMessage());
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
