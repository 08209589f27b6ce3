/*
 * Static wrappers over DoctorWorkService for the workbench endpoints. Some methods take a ReqBase
 * the caller has already built, and others assemble a small parameter map themselves. In every
 * case a null view sends the call through ApiClient.request, and a non-null view sends it through
 * requestWithLifecycle with that view's lifecycle provider. Several wrapper names differ from the
 * service method they call, so check that target before changing one.
 */
package com.zenmeria.cloudclinic.api.service;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.net.ApiClient;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.entity.CurrServiceInfo;
import com.zenmeria.cloudclinic.entity.RecipeInputInfo;
import com.zenmeria.cloudclinic.home.entity.BookDetails;
import com.zenmeria.cloudclinic.home.entity.DiagnoseDetailsInfo;
import com.zenmeria.cloudclinic.home.entity.DiagnosisAdd;
import com.zenmeria.cloudclinic.home.entity.PrescribeDetailInfo;
import com.zenmeria.cloudclinic.home.entity.PrescribeDetailsInfo;
import com.zenmeria.cloudclinic.home.entity.PrescribeListInfo;

import java.util.List;
import java.util.Map;

public class DoctorWorkApi {

    /**
     * Fetched from ApiClient on each call; this class caches no proxy.
     */
    public static DoctorWorkService getService() {
        return ApiClient.getService(DoctorWorkService.class);
    }

    /**
     * The caller builds req, and it is passed straight to getReservationDetail.
     */
    public static void getBookDetails(BaseView view, ReqBase req, DataCallback<BookDetails> callback) {
        if (view == null) {
            ApiClient.request(getService().getReservationDetail(req), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getReservationDetail(req),
                    view.getLifecycleProvider(), callback);
        }
    }

    /**
     * agreeReservation and refuseReservation have the same shape and differ only in endpoint; the
     * callback carries no data.
     */
    public static void agreeReservation(BaseView view, ReqBase req, DataCallback<Void> callback) {
        if (view == null) {
            ApiClient.request(getService().agreeReservation(req), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().agreeReservation(req),
                    view.getLifecycleProvider(), callback);
        }
    }

    public static void refuseReservation(BaseView view, ReqBase req, DataCallback<Void> callback) {
        if (view == null) {
            ApiClient.request(getService().refuseReservation(req), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().refuseReservation(req),
                    view.getLifecycleProvider(), callback);
        }
    }

    /**
     * The DiagnosisAdd object itself becomes the body through ReqBase.create, rather than a
     * parameter map.
     */
    public static void addDiagnosis(BaseView view, DiagnosisAdd addDiagnose, DataCallback<Void> callback) {
        if (view == null) {
            ApiClient.request(getService().addDiagnosis(ReqBase.create(addDiagnose)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().addDiagnosis(ReqBase.create(addDiagnose)),
                    view.getLifecycleProvider(), callback);
        }
    }

    /**
     * Calls getRecipe (selectRecipe) and yields a DiagnoseDetailsInfo.
     */
    public static void getDiagnoseDetails(BaseView view, ReqBase req, DataCallback<DiagnoseDetailsInfo> callback) {
        if (view == null) {
            ApiClient.request(getService().getRecipe(req), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getRecipe(req),
                    view.getLifecycleProvider(), callback);
        }
    }

    /**
     * A raw ReqBase is passed through unchecked; the result is a String-to-String map.
     */
    public static void getFlag(BaseView view, ReqBase req, DataCallback<Map<String, String>> callback) {
        if (view == null) {
            ApiClient.request(getService().getFlag(req), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getFlag(req),
                    view.getLifecycleProvider(), callback);
        }
    }

    /**
     * 问诊详情
     */
    public static void getIllness(String orderId, BaseView view, DataCallback<PrescribeDetailsInfo> callback) {
        // orderId is the only parameter; a null orderId is still put into the map.
        Map<String, Object> params = new ArrayMap<>();
        params.put("orderId", orderId);
        if (view == null) {
            ApiClient.request(getService().getIllness(ReqBase.create(params)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getIllness(ReqBase.create(params)),
                    view.getLifecycleProvider(), callback);
        }
    }

    public static void searchDisease(String name, BaseView view, DataCallback<List<LoginUser.MetierBean>> callback) {
        Map<String, Object> params = new ArrayMap<>();
        // The search text goes under "name", and matches come back as LoginUser.MetierBean items.
        params.put("name", name);
        if (view == null) {
            ApiClient.request(getService().searchDisease(ReqBase.create(params)), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().searchDisease(ReqBase.create(params)),
                    view.getLifecycleProvider(), callback);
        }
    }

    /**
     * The body is the caller's ReqBase<RecipeInputInfo>, forwarded unchanged.
     */
    public static void replyMedical(ReqBase<RecipeInputInfo> req, BaseView view, DataCallback<Void> callback) {
        if (view == null) {
            ApiClient.request(getService().replyMedical(req), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().replyMedical(req),
                    view.getLifecycleProvider(), callback);
        }
    }

    /**
     * Maps to getMedical (selectMedical), which returns a PrescribeDetailInfo.
     */
    public static void getPrescribeDetail(BaseView view, ReqBase req, DataCallback<PrescribeDetailInfo> callback) {
        if (view == null) {
            ApiClient.request(getService().getMedical(req), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getMedical(req),
                    view.getLifecycleProvider(), callback);
        }
    }

    /**
     * Maps to getRecipeList, which posts to getRecipeListTwo; the reply is a list of
     * PrescribeListInfo.
     */
    public static void getPrescribeList(BaseView view, ReqBase req, DataCallback<List<PrescribeListInfo>> callback) {
        if (view == null) {
            ApiClient.request(getService().getRecipeList(req), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getRecipeList(req),
                    view.getLifecycleProvider(), callback);
        }
    }

    public static void getCurrService(BaseView view, DataCallback<CurrServiceInfo> callback) {
        if (view == null) {
            // Uses the no-argument ReqBase.create(), so no parameters are supplied.
            ApiClient.request(getService().getCurrService(ReqBase.create()), callback);
        } else {
            ApiClient.requestWithLifecycle(getService().getCurrService(ReqBase.create()),
                    view.getLifecycleProvider(), callback);
        }
    }



}
