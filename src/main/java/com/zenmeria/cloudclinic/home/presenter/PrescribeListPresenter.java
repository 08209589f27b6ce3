/*
 * Loads prescription data for one order in two independent requests. loadPrescribeList fetches the
 * order's prescription list, and loadPrescribeInfo fetches one prescription detail for the same
 * order. Neither depends on the other. Both show progress when they start, then either pass the
 * result to the view or show the error as a toast.
 */
package com.zenmeria.cloudclinic.home.presenter;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.service.DoctorWorkApi;
import com.zenmeria.cloudclinic.home.contract.PrescribeContract;
import com.zenmeria.cloudclinic.home.entity.PrescribeDetailInfo;
import com.zenmeria.cloudclinic.home.entity.PrescribeListInfo;

import java.util.List;
import java.util.Map;

/**
 * 处方管理 列表
 */

public class PrescribeListPresenter implements PrescribeContract.Presenter {

    PrescribeContract.View2 view;
    /**
     * The order both requests ask about; it is fixed at construction.
     */
    String orderId;

    public PrescribeListPresenter(PrescribeContract.View2 view, String orderId) {
        this.view = view;
        this.orderId = orderId;
    }

    @Override
    public void loadPrescribeInfo() {
        Map<String, Object> param = new ArrayMap<>();
        // ArrayMap accepts null values, so the request map holds an id key mapped to null next to
        // orderId.
        param.put("id", null);
        param.put("orderId", orderId);
        // orderId is the only value given here, and the result type is PrescribeDetailInfo, not
        // the PrescribeDetailsInfo that PrescribeDetailPresenter uses.
        DoctorWorkApi.getPrescribeDetail(view, ReqBase.create(param), new DataCallback<PrescribeDetailInfo>() {
            @Override
            public void onSuccess(PrescribeDetailInfo prescribeDetailInfo) {
                view.showContent();
                view.showPrescribeInfo(prescribeDetailInfo);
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

    @Override
    public void loadPrescribeList() {
        Map<String, Object> param = new ArrayMap<>();
        param.put("orderId", orderId);
        //请求处方单列表
        DoctorWorkApi.getPrescribeList(view, ReqBase.create(param), new DataCallback<List<PrescribeListInfo>>() {
            @Override
            public void onSuccess(List<PrescribeListInfo> prescribeList) {
                view.showContent();
                // The list is passed on as received, whether it is empty or not.
                view.showPrescribeList(prescribeList);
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
