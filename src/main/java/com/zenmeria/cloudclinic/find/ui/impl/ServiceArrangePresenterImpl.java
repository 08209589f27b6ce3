/*
 * Presenter for a service form. loadDocService fetches the current DocServiceInfo, loadCodes
 * fetches a CodeServiceInfo list from CommonApi, and saveService posts code, fee type and flag
 * through FindRequests.updateDocService. Each request opens a progress dialog in onStart and calls
 * showContent after success or failure. The three methods share no state beyond the view, so they
 * can be called in any order.
 */
package com.zenmeria.cloudclinic.find.ui.impl;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.service.CommonApi;
import com.zenmeria.cloudclinic.entity.CodeServiceInfo;
import com.zenmeria.cloudclinic.find.entity.DocServiceInfo;
import com.zenmeria.cloudclinic.find.request.FindRequests;
import com.zenmeria.cloudclinic.find.ui.ServiceArrangeContract;

import java.util.List;

public class ServiceArrangePresenterImpl implements ServiceArrangeContract.ServiceArrangePresenter {
    ServiceArrangeContract.ServiceArrangeView view;

    public ServiceArrangePresenterImpl(ServiceArrangeContract.ServiceArrangeView view) {
        this.view = view;
    }

    @Override
    public void loadDocService() {
        // Errors here only call showContent; unlike loadCodes and saveService, no toast is shown.
        FindRequests.loadDocService(view, ReqBase.create(), new DataCallback<DocServiceInfo>() {
            @Override
            public void onSuccess(DocServiceInfo info) {
                view.showDocService(info);
                view.showContent();
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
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
        // The literal "DS-03" is the only argument that differs from
        // ServiceSettingPresenterImpl.loadCodes, which passes "DS-01", so the two screens make
        // different requests. Here showContent runs before showCodes.
        CommonApi.getCodeServices("DS-03", view, new DataCallback<List<CodeServiceInfo>>() {
            @Override
            public void onSuccess(List<CodeServiceInfo> list) {
                view.showContent();
                view.showCodes(list);
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                view.showContent();
                view.showToast(exception.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }
        });
    }

    @Override
    public void saveService(String code, String feeType, String flag) {
        // The arguments go unchanged into the code, feeType and flag entries. onServiceSaved fires
        // before showContent on success, and on error the toast comes first.
        FindRequests.updateDocService(code, feeType, flag, view, new DataCallback<Void>() {
            @Override
            public void onSuccess(Void ignored) {
                view.onServiceSaved();
                view.showContent();
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                view.showToast(exception.getMessage());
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
