/*
 * Static wrappers that build request bodies for the patient endpoints and hand the resulting
 * Observable to ApiClient. Each method puts its arguments into an ArrayMap, wraps the map in a
 * ReqBase, and then chooses a call path by whether a view is given. With no view it uses
 * ApiClient.request; with a view it uses requestWithLifecycle and the view's lifecycle provider.
 * Results and failures reach the caller only through the DataCallback.
 */
package com.zenmeria.cloudclinic.patient.api;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.zenmeria.base.net.ApiClient;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.patient.entity.ListDocOrderMoneyInfo;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderMoneyInfo;
import com.zenmeria.cloudclinic.patient.entity.PatientBaseInfo;

import java.util.Map;

/**
 * @title 患者Api
 */
public class PatientApi {

    /**
     * The service is fetched from ApiClient on each call and not cached here. Presenters also call
     * this directly to build their paged list requests.
     */
    public static PatientService getPatientService() {
        return ApiClient.getService(PatientService.class);
    }

    public static void addPatient(String name, String phone, String sex, String remark, BaseView baseView, DataCallback<Void> callback) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("name", name);
        map.put("phone", phone);
        map.put("sex", sex);
        map.put("remark", remark);
        // A null view is accepted, so a caller without a screen can still send the request, just
        // without a lifecycle provider.
        if (baseView == null) {
            ApiClient.request(getPatientService().addPatientRecord(new ReqBase<>(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getPatientService().addPatientRecord(new ReqBase<>(map)),
                    baseView.getLifecycleProvider(), callback);
        }
    }


    public static void getPatientInfo(String userId, BaseView baseView, DataCallback<PatientBaseInfo> callback) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("userId", userId);
        if (baseView == null) {
            ApiClient.request(getPatientService().getPatientInfo(new ReqBase<>(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getPatientService().getPatientInfo(new ReqBase<>(map)),
                    baseView.getLifecycleProvider(), callback);
        }
    }

    public static void getUserOrderMoney(String flag, String userId, BaseView baseView, DataCallback<ListUserOrderMoneyInfo> callback) {
        Map<String, Object> map = new ArrayMap<>();
        // TextUtils.isEmpty is true for both null and "", so in either case the flag key is left
        // out of the body. The presenters here pass null, which gives a body holding only userId.
        if (!TextUtils.isEmpty(flag)) {
            map.put("flag", flag);
        }
        map.put("userId", userId);
        if (baseView == null) {
            ApiClient.request(getPatientService().getUserOrderMoney(new ReqBase<>(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getPatientService().getUserOrderMoney(new ReqBase<>(map)),
                    baseView.getLifecycleProvider(), callback);
        }
    }

    /**
     * Unlike the other methods, the caller supplies the finished ReqBase, so this method adds no
     * fields of its own.
     */
    public static void getDoctorOrderMoney(ReqBase reqBase, BaseView baseView, DataCallback<ListDocOrderMoneyInfo> callback) {
        if (baseView == null) {
            ApiClient.request(getPatientService().getDoctorOrderMoney(reqBase), callback);
        } else {
            ApiClient.requestWithLifecycle(getPatientService().getDoctorOrderMoney(reqBase),
                    baseView.getLifecycleProvider(), callback);
        }
    }

}
