/*
 * Sends resume edits as secondary doctor info through MeApi.updateSecondaryInfo, with the view
 * showing loading on start and hiding it on success or error.
 */
package com.zenmeria.cloudclinic.me.presenter;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.me.api.MeApi;
import com.zenmeria.cloudclinic.me.contract.ResumeContract;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;

/**
 * 履历
 */
public class ResumePresenter implements ResumeContract.Presenter {
    ResumeContract.View2 view;

    public ResumePresenter(ResumeContract.View2 view) {
        this.view = view;
    }

    @Override
    public void submitResume(ReqChangeDocInfo reqChangeDocInfo) {
        // The view is both the lifecycle owner passed to MeApi and the receiver of every callback.
        MeApi.updateSecondaryInfo(ReqBase.create(reqChangeDocInfo), view, new DataCallback<Void>() {

            @Override
            public void onSuccess(Void aVoid) {
                view.onResumeSaved();
                view.hideLoading();
            }

            @Override
            public void onError(ApiException error) {
                // On failure onResumeSaved is never called; only the error message is toasted.
                super.onError(error);
                view.hideLoading();
                view.showToast(error.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }
        });
    }
}
