/*
 * Static wrappers that build request bodies for CommonService calls and pass the resulting
 * Observable to ApiClient. Each method follows one shape: fill an ArrayMap of parameters, wrap it
 * in ReqBase, then call ApiClient.request when no view is given, or requestWithLifecycle with the
 * view's lifecycle provider otherwise. Results reach the caller only through the DataCallback.
 */
package com.zenmeria.cloudclinic.api.service;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.net.ApiClient;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.entity.CodeServiceInfo;
import com.zenmeria.cloudclinic.entity.DictInfo;
import com.zenmeria.cloudclinic.entity.ResImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommonApi {

    /**
     * Looks up the Retrofit proxy through ApiClient on every call; this class keeps no field for
     * it.
     */
    public static CommonService getService() {
        return ApiClient.getService(CommonService.class);
    }

    public static void getAppVersion(BaseView view, final DataCallback callback) {
        // appType is fixed at 1, and the map is typed to Integer to match the endpoint's body
        // type.
        Map<String, Integer> map = new ArrayMap<>();
        map.put("appType", 1);
        // A null view means the request is not bound to any screen's lifecycle provider.
        if (view == null) {
            ApiClient.request(getService().getAppVersion(ReqBase.create(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getAppVersion(ReqBase.create(map)), view.getLifecycleProvider(), callback);
        }
    }

    public static void getImAccount(BaseView view, DataCallback callback) {
        // Sends an empty parameter map wrapped in ReqBase.
        Map<String, Object> map = new ArrayMap<>();
        if (view == null) {
            ApiClient.request(getService().getImAccount(new ReqBase<>(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getImAccount(new ReqBase<>(map)), view.getLifecycleProvider(), callback);
        }
    }

    public static void sendSmsCode(String phone, int type, BaseView view, DataCallback callback) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", phone);
        map.put("type", type);
        if (view == null) {
            ApiClient.request(getService().sendSmsCode(new ReqBase<>(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().sendSmsCode(new ReqBase<>(map)), view.getLifecycleProvider(), callback);
        }
    }

    public static void getDict(String code, BaseView view, DataCallback<List<DictInfo>> callback) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("code", code);
        if (view == null) {
            ApiClient.request(getService().getDict(ReqBase.create(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getDict(ReqBase.create(map)), view.getLifecycleProvider(), callback);
        }
    }

    public static void getCodeServices(String serviceType, BaseView view, DataCallback<List<CodeServiceInfo>> callback) {
        Map<String, Object> map = new ArrayMap<>();
        // The serviceType argument is sent under the key "code", the same key getDict uses.
        map.put("code", serviceType);
        if (view == null) {
            ApiClient.request(getService().getCodeServices(ReqBase.create(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getCodeServices(ReqBase.create(map)), view.getLifecycleProvider(), callback);
        }
    }

    public static void uploadImages(BaseView view, List<String> imageList, DataCallback<List<ResImage>> callback) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // imageList must not be null; an empty list still sends a multipart request with no parts.
        int size = imageList.size();
        // create multipart
        for (int i = 0; i < size; i++) {
            File file = new File(imageList.get(i));
            // Every file is declared as image/jpeg whatever its extension, and all parts share the
            // form field name "files", with the file's own name as the filename.
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), body));
        }

        if (view == null) {
            ApiClient.request(getService().uploadImages(parts), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().uploadImages(parts), view.getLifecycleProvider(), callback);
        }
    }


    public static void getParam(String key, BaseView view, DataCallback<Map> callback) {
        Map<String, Object> map = new ArrayMap<>();
        // The single lookup key goes under "key", and the result arrives as a raw Map.
        map.put("key", key);
        if (view == null) {
            ApiClient.request(getService().getParam(ReqBase.create(map)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getParam(ReqBase.create(map)), view.getLifecycleProvider(), callback);
        }
    }
}
