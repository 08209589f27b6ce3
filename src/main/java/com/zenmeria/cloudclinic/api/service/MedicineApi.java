/*
 * Request helpers for prescription data on MedicineService. Three lookups identify a prescription
 * by recipe id, order id or both; a reply posts a RecipeInputInfo; and a search looks up Chinese
 * drugs by name. Each helper builds its body, wraps it in ReqBase.create and sends the Observable
 * through ApiClient. The call is tied to the view's lifecycle provider when a view is supplied and
 * left unbound when it is null. Callers get data or failure only through the DataCallback.
 */
package com.zenmeria.cloudclinic.api.service;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.zenmeria.base.net.ApiClient;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.diagnose.entity.MedicineDetailDocAndUser;
import com.zenmeria.cloudclinic.diagnose.entity.MedicineDetailInfo;
import com.zenmeria.cloudclinic.diagnose.entity.OrderPatientInfo;
import com.zenmeria.cloudclinic.entity.ChineseSearchDrugInfo;
import com.zenmeria.cloudclinic.entity.RecipeInputInfo;

import java.util.List;
import java.util.Map;

public class MedicineApi {

    /**
     * 方法描述:  获取medicineService
     */
    public static MedicineService getService() {
        return ApiClient.getService(MedicineService.class);
    }

    /**
     * 获取用药信息，id 与 orderId 为空时不传
     */
    public static void getMedicineDetails(BaseView view, String recipeId, String orderId, DataCallback<List<MedicineDetailInfo>> dataCallback) {
        Map<String, Object> paramMap = new ArrayMap<>();
        // Unlike IllnessApi.getIllnessDetails, id and orderId are checked independently. Both keys
        // go out when both values are non-empty, and neither goes out when both are null or empty.
        if (!TextUtils.isEmpty(recipeId))
            paramMap.put("id", recipeId);
        if (!TextUtils.isEmpty(orderId))
            paramMap.put("orderId", orderId);
        if (view == null) {
            // The endpoint is declared as returning ResList while the callback expects a List, so
            // the two types must be changed together.
            ApiClient.request(getService().getMedicineDetailData(ReqBase.create(paramMap)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().getMedicineDetailData(ReqBase.create(paramMap)), view.getLifecycleProvider(), dataCallback);
        }
    }

    /**
     * 获取用药详情页医生和患者信息
     */
    public static void getMedicineDocAndUser(BaseView view, String recipeId, String orderId, DataCallback<MedicineDetailDocAndUser> dataCallback) {
        Map<String, Object> paramMap = new ArrayMap<>();
        if (!TextUtils.isEmpty(recipeId))
            paramMap.put("id", recipeId);
        if (!TextUtils.isEmpty(orderId))
            paramMap.put("orderId", orderId);
        if (view == null) {
            ApiClient.request(getService().getMedicineDocAndUserData(ReqBase.create(paramMap)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().getMedicineDocAndUserData(ReqBase.create(paramMap)), view.getLifecycleProvider(), dataCallback);
        }
    }

    /**
     * 描述： 获取合成用药之中的患者病情描述
     */
    public static void getPatientInfo(BaseView view, String recipeId, String orderId, DataCallback<OrderPatientInfo> dataCallback) {
        // Same id and orderId rule as getMedicineDetails; only the endpoint and the result type
        // differ.
        Map<String, Object> paramMap = new ArrayMap<>();
        if (!TextUtils.isEmpty(recipeId))
            paramMap.put("id", recipeId);
        if (!TextUtils.isEmpty(orderId))
            paramMap.put("orderId", orderId);
        if (view == null) {
            ApiClient.request(getService().getMedIllness(ReqBase.create(paramMap)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().getMedIllness(ReqBase.create(paramMap)), view.getLifecycleProvider(), dataCallback);
        }
    }

    /**
     * 方法描述: 处方回复
     */
    public static void replyMedical(BaseView view, RecipeInputInfo data, DataCallback<Void> dataCallback) {
        // The RecipeInputInfo is posted as it is; no field is checked or filled in here.
        if (view == null) {
            ApiClient.request(getService().replyMedical(ReqBase.create(data)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().replyMedical(ReqBase.create(data)), view.getLifecycleProvider(), dataCallback);
        }
    }

    public static void searchChineseDrug(BaseView view, String drugName, DataCallback<List<ChineseSearchDrugInfo>> dataCallback) {
        Map<String, Object> paramMap = new ArrayMap<>();
        // The name is put even when it is null or empty. paging is a freshly built
        // ReqBase.ReqPaging with its default values, so every search sends the same page settings.
        paramMap.put("name", drugName);
        paramMap.put("paging", new ReqBase.ReqPaging());
        if (view == null) {
            ApiClient.request(getService().selectDrugChinese(ReqBase.create(paramMap)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().selectDrugChinese(ReqBase.create(paramMap)), view.getLifecycleProvider(), dataCallback);
        }
    }
}
