/*
 * Static wrappers that turn drug search filters into request bodies for DrugBaseService. Each
 * method copies only non-empty filter strings into an ArrayMap. Because TextUtils.isEmpty treats
 * both null and "" as empty, an absent filter is left out of the body rather than sent blank.
 * Requests then go through ApiClient.request, or through requestWithLifecycle when a view supplies
 * a lifecycle provider.
 */
package com.zenmeria.cloudclinic.api.service;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.zenmeria.base.net.ApiClient;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.api.ListData;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.entity.DrugBaseParamInfo;

import java.util.Map;

public class DrugBaseApi {

    /**
     * Resolved from ApiClient on every call.
     */
    public static DrugBaseService getService() {
        return ApiClient.getService(DrugBaseService.class);
    }

    public static void getParamsListYes(BaseView view, String type,String factory, String name, String standard, DataCallback<ListData<DrugBaseParamInfo>> callback) {
        // Example: type "1", factory null, name "abc" and standard "" give the map {name=abc,
        // type=1}; with every filter empty, the map is sent empty.
        Map<String, Object> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(factory)) {
            map.put("factory", factory);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        if (!TextUtils.isEmpty(standard)) {
            map.put("standard", standard);
        }
        // type is checked last but, like the other filters, is omitted when null or empty.
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }

        if (view == null) {
            ApiClient.request(getService().getParamsListYes(ReqBase.create(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getParamsListYes(ReqBase.create(map)), view.getLifecycleProvider(), callback);
        }
    }

    /**
     * Builds exactly the same map as getParamsListYes; only the endpoint differs.
     */
    public static void getParamsList(BaseView view, String type,String factory, String name, String standard, DataCallback<ListData<DrugBaseParamInfo>> callback) {
        Map<String, Object> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(factory)) {
            map.put("factory", factory);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        if (!TextUtils.isEmpty(standard)) {
            map.put("standard", standard);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }

        if (view == null) {
            ApiClient.request(getService().getParamsList(ReqBase.create(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getParamsList(ReqBase.create(map)), view.getLifecycleProvider(), callback);
        }
    }

    /**
     * The count queries take no type filter; only factory, name and standard can narrow them.
     */
    public static void getDrugListCount(BaseView view, String factory, String name, String standard,
            DataCallback<Map<String, String>> callback) {
        Map<String, Object> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(factory)) {
            map.put("factory", factory);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        if (!TextUtils.isEmpty(standard)) {
            map.put("standard", standard);
        }

        if (view == null) {
            // The count comes back as a String-to-String map, not as a number.
            ApiClient.request(getService().getDrugListCount(ReqBase.create(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getDrugListCount(ReqBase.create(map)),
                    view.getLifecycleProvider(), callback);
        }
    }

    /**
     * Uses the same filters as getDrugListCount but posts to getDrugListYesCount instead.
     */
    public static void getDrugListYesCount(BaseView view, String factory, String name, String standard,
            DataCallback<Map<String, String>> callback) {
        Map<String, Object> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(factory)) {
            map.put("factory", factory);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        if (!TextUtils.isEmpty(standard)) {
            map.put("standard", standard);
        }

        if (view == null) {
            ApiClient.request(getService().getDrugListYesCount(ReqBase.create(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getDrugListYesCount(ReqBase.create(map)),
                    view.getLifecycleProvider(), callback);
        }
    }
}
