/*
 * Drives a service-record screen through three requests: loading the doctor's service details,
 * saving edited service fields, and loading a list of service codes. Each request goes through a
 * DataCallback that shows a progress dialog in onStart and calls showContent on both success and
 * failure. Results and error messages are passed straight to the one view supplied to the
 * constructor.
 */
package com.zenmeria.cloudclinic.find.ui.impl;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.service.CommonApi;
import com.zenmeria.cloudclinic.entity.CodeServiceInfo;
import com.zenmeria.cloudclinic.find.ui.ServiceRecordContract;
import com.zenmeria.cloudclinic.find.entity.DocServiceInfo;
import com.zenmeria.cloudclinic.find.request.FindRequests;

import java.util.List;

public class FindServicePresenterImpl implements ServiceRecordContract.ServiceRecordPresenter {

    /**
     * The view passed to the constructor; every callback writes to it, and it is also passed with
     * each request.
     */
    ServiceRecordContract.ServiceRecordView view;

    public FindServicePresenterImpl(ServiceRecordContract.ServiceRecordView view) {
        this.view = view;
    }

    @Override
    public void loadDocService() {
        // A fresh request base is created for each load, and the result is given to showDocService
        // before the content is shown.
        FindRequests.loadDocService(view, ReqBase.create(), new DataCallback<DocServiceInfo>() {
            @Override
            public void onSuccess(DocServiceInfo result) {
                view.showDocService(result);
                view.showContent();
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed load only restores the content view; unlike the save and code requests,
                // it shows no toast here.
                super.onFailure(e);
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
    public void saveService(String hzServiceSn, String hzServiceRegister, String hzServiceContent) {
        // The three service fields are sent as given, with no checks, and onServiceSaved is called
        // only after the server reports success.
        FindRequests.updateDocService(hzServiceSn, hzServiceRegister, hzServiceContent, view, new DataCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                view.onServiceSaved();
                view.showContent();
            }

            @Override
            public void onFailure(ApiException e) {
                // The base failure handling runs first, then the exception message is shown as a
                // toast before the content is restored.
                super.onFailure(e);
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

    @Override
    public void loadCodes() {
        // Asks CommonApi for the code services under a fixed code string, using the same view and
        // callback pattern as the other requests.
        CommonApi.getCodeServices("DS-02", view, new DataCallback<List<CodeServiceInfo>>() {
            @Override
            public void onSuccess(List<CodeServiceInfo> result) {
                // Here the content is shown before the codes are handed to the view, the reverse
                // of the order used in loadDocService.
                view.showContent();
                view.showCodes(result);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showContent();
                view.showToast(e.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }
        });
    }
}
