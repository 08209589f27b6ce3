/*
 * Submits qualification certificate edits through MeApi.updateSecondaryInfo, wrapping the info in
 * a ReqBase and showing the view's loading indicator until the call succeeds or fails.
 */
package com.zenmeria.cloudclinic.me.presenter;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.me.api.MeApi;
import com.zenmeria.cloudclinic.me.contract.QualificationContract;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;

/**
 * 资格证书
 */
public class QualificationPresenter implements QualificationContract.Presenter {
    QualificationContract.View2 view;

    public QualificationPresenter(QualificationContract.View2 view) {
        this.view = view;
    }

    @Override
    public void submitQualification(ReqChangeDocInfo reqChangeDocInfo) {
        MeApi.updateSecondaryInfo(ReqBase.create(reqChangeDocInfo), view, new DataCallback<Void>() {

            @Override
            public void onSuccess(Void aVoid) {
                // The view is notified of the save before the loading indicator is hidden.
                view.onQualificationSaved();
                view.hideLoading();
            }

            @Override
            public void onError(ApiException error) {
                // The indicator is hidden before the ApiException message is toasted, and no saved
                // callback fires.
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
