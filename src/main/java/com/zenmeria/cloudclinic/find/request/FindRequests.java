/*
 * Static wrappers that turn the FindService endpoints into callback-based calls. Each method
 * builds or receives a ReqBase body, gets the endpoint's Observable from getService(), and hands
 * it to ApiClient with the caller's DataCallback. Each method chooses between ApiClient.request
 * and ApiClient.requestWithLifecycle by whether a BaseView was supplied, so presenters that pass
 * their view get a call bound to that view's lifecycle provider. The class holds no state, and
 * results and errors reach the caller only through the callback.
 */
package com.zenmeria.cloudclinic.find.request;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.net.ApiClient;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;
import com.zenmeria.cloudclinic.find.entity.DocServiceInfo;

import java.util.Map;

public class FindRequests {

    /**
     * Looks up the FindService implementation through ApiClient on every call. DrugPresenterImpl
     * also calls it directly when it needs the raw Observable rather than a callback.
     */
    public static FindService getService() {
        return ApiClient.getService(FindService.class);
    }

    /**
     * A null view is allowed, and the request then runs without lifecycle binding. A non-null view
     * must supply getLifecycleProvider().
     */
    public static void loadDocService(BaseView view, ReqBase params, DataCallback<DocServiceInfo> callback) {
        if (view == null) {
            ApiClient.request(getService().selectDocService(params), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().selectDocService(params),
                    view.getLifecycleProvider(), callback);
        }
    }

    public static void updateDocService(String code, String feeType, String flag, BaseView view, DataCallback<Void> callback) {
        // The three arguments are sent as strings under the keys code, feeType and flag. The map
        // type matches the ReqBase<Map<String, String>> body that FindService.updateDocService
        // declares.
        Map<String, String> map = new ArrayMap<>();
        map.put("code", code);
        map.put("feeType", feeType);
        map.put("flag", flag);
        if (view == null) {
            ApiClient.request(getService().updateDocService(ReqBase.create(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().updateDocService(ReqBase.create(map)),
                    view.getLifecycleProvider(), callback);
        }
    }

    public static void updateArrangement(String arrangement, BaseView view, DataCallback<Void> callback) {
        Map<String, String> map = new ArrayMap<>();
        map.put("arrangement", arrangement);
        if (view == null) {
            ApiClient.request(getService().updateArrangement(ReqBase.create(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().updateArrangement(ReqBase.create(map)),
                    view.getLifecycleProvider(), callback);
        }
    }

    public static void addRecipe(ReqBase<RecipeCommonUserDetailsInfo> reqParams,
                                 BaseView view, DataCallback<Void> callback) {
        if (view == null) {
            ApiClient.request(getService().addRecipe(reqParams), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().addRecipe(reqParams),
                    view.getLifecycleProvider(), callback);
        }
    }

    public static void loadRecipe(String id, BaseView view, DataCallback<RecipeCommonUserDetailsInfo> callback) {
        // The id goes in a Map<String, Object>, the body type that selectRecipe and deleteRecipe
        // declare. For example, id "42" becomes the single entry id -> "42" inside the ReqBase.
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        if (view == null) {
            ApiClient.request(getService().selectRecipe(ReqBase.create(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().selectRecipe(ReqBase.create(map)),
                    view.getLifecycleProvider(), callback);
        }
    }

    public static void editRecipe(ReqBase<RecipeCommonUserDetailsInfo> reqParams,
                                  BaseView view, DataCallback<Void> callback) {
        if (view == null) {
            ApiClient.request(getService().editRecipe(reqParams), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().editRecipe(reqParams),
                    view.getLifecycleProvider(), callback);
        }
    }

    public static void deleteRecipe(String id, BaseView view, DataCallback<Void> callback) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        if (view == null) {
            ApiClient.request(getService().deleteRecipe(ReqBase.create(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().deleteRecipe(ReqBase.create(map)),
                    view.getLifecycleProvider(), callback);
        }
    }
}
