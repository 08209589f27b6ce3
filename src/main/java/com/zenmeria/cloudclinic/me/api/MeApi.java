/*
 * Static entry points for the doctor's own account requests. Each method builds a request body,
 * gets the MeService proxy from ApiClient, and hands the call plus the caller's DataCallback to
 * ApiClient. A null view sends it through ApiClient.request; a non-null view sends it through
 * requestWithLifecycle along with that view's lifecycle provider. The service call is created only
 * inside the chosen branch, so one request is built per invocation.
 */
package com.zenmeria.cloudclinic.me.api;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.net.ApiClient;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.me.entity.AboutMeInfo;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;

import java.util.List;
import java.util.Map;

public class MeApi {
    /**
     * Asks ApiClient for the MeService implementation on every call; nothing is cached in this
     * class.
     */
    public static MeService getService() {
        return ApiClient.getService(MeService.class);
    }

    /**
     * 用户信息
     * */
    public static void getDoctorInfo(BaseView view,ReqBase reqBase, DataCallback dataCallback) {
        if (view == null) {
            ApiClient.request(getService().getDoctorInfo(reqBase), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().getDoctorInfo(reqBase), view.getLifecycleProvider(), dataCallback);
        }
    }

    /**
     * 修改医生附加信息
     * */
    public static void updateSecondaryInfo(ReqBase<ReqChangeDocInfo> reqBase,BaseView view,DataCallback<Void> dataCallback){
        if (view == null) {
            ApiClient.request(getService().updateSecondaryInfo(reqBase), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().updateSecondaryInfo(reqBase), view.getLifecycleProvider(), dataCallback);
        }
    }

    /**
     * 按名称查询科室
     * */
    public static void searchSpecialties(String name,BaseView view,DataCallback<List<LoginUser.MetierBean>> dataCallback) {
        // The search term goes into the body under the key name, and the map is wrapped with
        // ReqBase.create rather than the constructor the other map-based methods use.
        Map<String, Object> params = new ArrayMap<>();
        params.put("name", name);
        if (view == null) {
            ApiClient.request(getService().searchSpecialties(ReqBase.create(params)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().searchSpecialties(ReqBase.create(params)), view.getLifecycleProvider(), dataCallback);
        }
    }

    /**
     * 重置登录密码
     * */
    public static void resetPassword(String phone,String password,String verifyCode,BaseView view, DataCallback<Void> callback) {
        // Keys are sent exactly as written, including the all-lowercase verifycode;
        // ForgotPasswordPresenter passes the password already run through PasswordUtils.encrypt.
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("verifycode", verifyCode);
        if (view == null) {
            ApiClient.request(getService().resetPassword(new ReqBase<>(params)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().resetPassword(new ReqBase<>(params)), view.getLifecycleProvider(), callback);
        }
    }

    /**
     * 按key获取参数配置
     * */
    public static void getParam(String key,BaseView view, DataCallback<AboutMeInfo> callback) {
        // The map is typed String to String to match the ReqBase<Map<String, String>> body that
        // MeService.getParam declares.
        Map<String, String> params = new ArrayMap<>();
        params.put("key", key);
        if (view == null) {
            ApiClient.request(getService().getParam(new ReqBase<>(params)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getParam(new ReqBase<>(params)), view.getLifecycleProvider(), callback);
        }
    }

}
