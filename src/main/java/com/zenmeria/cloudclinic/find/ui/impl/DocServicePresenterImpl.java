/*
 * Presenter that loads DocServiceInfo through FindRequests and asks DoctorWorkApi for a flag when
 * a row is toggled, reporting both results to the stored view. loadDocService brackets its request
 * with showLoading and hideLoading. toggleService reports errors only as a toast and shows no
 * loading state.
 */
package com.zenmeria.cloudclinic.find.ui.impl;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.service.DoctorWorkApi;
import com.zenmeria.cloudclinic.find.entity.DocServiceInfo;
import com.zenmeria.cloudclinic.find.request.FindRequests;
import com.zenmeria.cloudclinic.find.ui.DocServiceContract;

import java.util.Map;

public class DocServicePresenterImpl implements DocServiceContract.DocServicePresenter {
    DocServiceContract.DocServiceView view;

    public DocServicePresenterImpl(DocServiceContract.DocServiceView view) {
        this.view = view;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh(boolean force) {

    }

    @Override
    public void loadDocService() {
        // Passing view rather than null binds the call to the view's lifecycle. Loading is shown
        // in onStart and hidden on both success and error, so the indicator is cleared on either
        // outcome.
        FindRequests.loadDocService(view, ReqBase.create(), new DataCallback<DocServiceInfo>() {
            @Override
            public void onSuccess(DocServiceInfo info) {
                view.hideLoading();
                view.showDocService(info);
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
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
    public void toggleService(final int position) {
        DoctorWorkApi.getFlag(view, ReqBase.create(), new DataCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> map) {
                view.showFlag(map.get("flag"), position);
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                view.showToast(exception.getMessage());
            }
        });
    }
}
