/*
 * Loads one prescription's details using the id given at construction and shows them. The request
 * shows progress when it starts and ends in either showPrescribeDetail or an error toast.
 */
package com.zenmeria.cloudclinic.home.presenter;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.service.DoctorWorkApi;
import com.zenmeria.cloudclinic.home.contract.PrescribeDetailContract;
import com.zenmeria.cloudclinic.home.entity.PrescribeDetailsInfo;

/**
 * 处方.
 */

public class PrescribeDetailPresenter implements PrescribeDetailContract.Presenter {
    PrescribeDetailContract.View2 view;
    String prescribeId;

    public PrescribeDetailPresenter(PrescribeDetailContract.View2 view, String prescribeId) {
        this.view = view;
        this.prescribeId = prescribeId;
    }

    @Override
    public void loadPrescribeDetail() {
        // The prescription id is passed straight through, so a null or empty id still sends a
        // request, unlike in DiagnoseDetailsPresenter.
        DoctorWorkApi.getIllness(prescribeId, view, new DataCallback<PrescribeDetailsInfo>() {
            @Override
            public void onSuccess(PrescribeDetailsInfo prescribeDetailsInfo) {
                // showContent comes before showPrescribeDetail, as in the other presenters here.
                view.showContent();
                view.showPrescribeDetail(prescribeDetailsInfo);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.showContent();
                view.showToast(e.getMessage());
            }
        });


    }
}
