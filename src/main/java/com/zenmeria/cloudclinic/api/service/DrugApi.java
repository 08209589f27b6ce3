/*
 * Wraps the three drug endpoints of DrugService as static helpers. Each helper copies its plain
 * arguments into an ArrayMap under the field names the server reads, wraps the map with
 * ReqBase.create and hands the resulting Observable to ApiClient. A null view sends the call
 * through ApiClient.request; otherwise ApiClient.requestWithLifecycle gets the view's lifecycle
 * provider. Results or failures come back only through the DataCallback.
 */
package com.zenmeria.cloudclinic.api.service;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.net.ApiClient;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import java.util.Map;

public interface DrugApi {

    /**
     * Looked up from ApiClient on each call; this interface keeps no field to cache it in.
     */
    static DrugService getService() {
        return ApiClient.getService(DrugService.class);
    }

    // 查询药品详细信息
    static void getDrugInfo(BaseView view, String drugId, DataCallback<DrugInfo> dataCallback) {
        // Typed Map<String, Object> because selectDrug declares its body as ReqBase<Map<String,
        // Object>>; the other two helpers use Map<String, String> to match their endpoints, and
        // changing one side means changing the other.
        Map<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("drugId", drugId);
        if (view == null) {
            ApiClient.request(getService().selectDrug(ReqBase.create(paramMap)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().selectDrug(ReqBase.create(paramMap)), view.getLifecycleProvider(), dataCallback);
        }
    }

    // 新增或编辑药品使用说明(新增时将id 留空)
    static void saveDrugUsage(String drugId, String id, String remark, String usageFreq, String usagePer, String usageRoute, BaseView view, DataCallback<Void> dataCallback) {
        Map<String, String> paramMap = new ArrayMap<>();
        paramMap.put("drugId", drugId);
        // The id key is left out of the body entirely when CollectionUtils.isEmpty reports it
        // empty, while the remaining usage fields are put even when they are null.
        if (!CollectionUtils.isEmpty(id))
            paramMap.put("id", id);
        paramMap.put("remark", remark);
        paramMap.put("usageFreq", usageFreq);
        paramMap.put("usagePer", usagePer);
        paramMap.put("usageRoute", usageRoute);
        if (view == null) {
            ApiClient.request(getService().updateOrInsertDrug(ReqBase.create(paramMap)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().updateOrInsertDrug(ReqBase.create(paramMap)), view.getLifecycleProvider(), dataCallback);
        }
    }

    // 删除指定药品
    static void deleteDrug(String drugId, BaseView view, DataCallback<Void> dataCallback) {
        Map<String, String> paramMap = new ArrayMap<>();
        paramMap.put("drugId", drugId);
        if (view == null) {
            ApiClient.request(getService().deleteDrugRecord(ReqBase.create(paramMap)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().deleteDrugRecord(ReqBase.create(paramMap)), view.getLifecycleProvider(), dataCallback);
        }
    }
}
