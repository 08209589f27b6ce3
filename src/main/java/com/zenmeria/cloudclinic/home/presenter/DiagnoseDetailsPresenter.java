/*
 * Loads one diagnosis order's details for the view, using the order id given at construction. A
 * missing order id closes the screen instead of sending a request. Otherwise the request shows
 * progress while it runs and ends in either showDiagnoseDetails or an error toast.
 */
package com.zenmeria.cloudclinic.home.presenter;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.service.DoctorWorkApi;
import com.zenmeria.cloudclinic.home.contract.DiagnoseDetailsContract;
import com.zenmeria.cloudclinic.home.entity.DiagnoseDetailsInfo;

import java.util.Map;

/**
 * 诊疗订单
 *
 */

public class DiagnoseDetailsPresenter implements DiagnoseDetailsContract.Presenter {

    DiagnoseDetailsContract.View2 view;
    String orderId;

    public DiagnoseDetailsPresenter(DiagnoseDetailsContract.View2 view, String orderId) {
        this.view = view;
        this.orderId = orderId;
    }

    @Override
    public void loadDiagnoseDetails(String type) {
        // A null or empty orderId leaves nothing to load, so the screen is finished and no request
        // is sent.
        if (TextUtils.isEmpty(orderId)) {
            view.finish();
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("orderId", orderId);
        // type is optional: a null or empty value leaves the key out, so the request carries only
        // orderId.
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        DoctorWorkApi.getDiagnoseDetails(view, ReqBase.create(params), new DataCallback<DiagnoseDetailsInfo>() {
            @Override
            public void onSuccess(DiagnoseDetailsInfo diagnoseDetailsInfo) {
                view.showContent();
                view.showDiagnoseDetails(diagnoseDetailsInfo);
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
