/*
 * Retrofit interface declaring doctor-side POST endpoints under api/doctor and api/info. Every
 * call returns an RxJava Observable of either ResData, for one object, or ResList, for a list.
 * Each body is a ReqBase, most often wrapping a String-to-Object map.
 */
package com.zenmeria.cloudclinic.api.service;

import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResData;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.entity.CurrServiceInfo;
import com.zenmeria.cloudclinic.entity.RecipeInputInfo;
import com.zenmeria.cloudclinic.home.entity.BookDetails;
import com.zenmeria.cloudclinic.home.entity.BookUser;
import com.zenmeria.cloudclinic.home.entity.DiagnoseDetailsInfo;
import com.zenmeria.cloudclinic.home.entity.DiagnosisAdd;
import com.zenmeria.cloudclinic.home.entity.PrescribeDetailInfo;
import com.zenmeria.cloudclinic.home.entity.PrescribeDetailsInfo;
import com.zenmeria.cloudclinic.home.entity.PrescribeInfo;
import com.zenmeria.cloudclinic.home.entity.PrescribeListInfo;
import com.zenmeria.cloudclinic.home.entity.Recepition;
import com.zenmeria.cloudclinic.home.entity.WorkMsgInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DoctorWorkService {

    /**
     * The workbench feed comes back as a list of WorkMsgInfo.
     */
    @POST("api/doctor/doctorInfoWorkbench/selectWorkbenchNews")
    Observable<ResList<WorkMsgInfo>> getWorkbenchNews(@Body ReqBase<Map<String, Object>> req);

    @POST("api/doctor/doctorInfoWorkbench/selectReservationsUser")
    Observable<ResList<BookUser>> getReservationsUser(@Body ReqBase<Map<String, Object>> req);

    /**
     * Returns a single BookDetails record; DoctorWorkApi.getBookDetails wraps this call.
     */
    @POST("api/doctor/doctorInfoWorkbench/selectReservationDetail")
    Observable<ResData<BookDetails>> getReservationDetail(@Body ReqBase<Map<String, Object>> req);

    /**
     * selectReservationsUser and selectReservationsList both yield BookUser lists; only the path
     * differs.
     */
    @POST("api/doctor/doctorInfoWorkbench/selectReservationsList")
    Observable<ResList<BookUser>> getReservationsList(@Body ReqBase<Map<String, Object>> req);

    @POST("api/doctor/doctorInfoWorkbench/agreeReservation")
    Observable<ResData<Void>> agreeReservation(@Body ReqBase<Map<String, Object>> req);

    @POST("api/doctor/doctorInfoWorkbench/refuseReservation")
    Observable<ResData<Void>> refuseReservation(@Body ReqBase<Map<String, Object>> req);

    /**
     * The body wraps a DiagnosisAdd object instead of a parameter map.
     */
    @POST("api/info/recipe/addDiagnosis")
    Observable<ResData<Void>> addDiagnosis(@Body ReqBase<DiagnosisAdd> diagnosis);


    /**
     * The No and Yes receive queries share one result type, Recepition, and differ only in path.
     */
    @POST("api/doctor/doctorInfoWorkbench/selectReceiveNo")
    Observable<ResList<Recepition>> getReceiveNo(@Body ReqBase<Map<String, Object>> req);

    @POST("api/doctor/doctorInfoWorkbench/selectReceiveYes")
    Observable<ResList<Recepition>> getReceiveYes(@Body ReqBase<Map<String, Object>> req);

    @POST("api/doctor/doctorInfoWorkbench/selectRecipe")
    Observable<ResData<DiagnoseDetailsInfo>> getRecipe(@Body ReqBase<Map<String, Object>> req);

    /**
     * Takes a raw ReqBase, so any body type compiles here.
     */
    @POST("api/doctor/doctorInfo/selectFlag")
    Observable<ResData<Map<String, String>>> getFlag(@Body ReqBase req);

    /**
     * Returns PrescribeInfo items, a different type from the PrescribeListInfo that getRecipeList
     * returns.
     */
    @POST("api/doctor/medicine/selectMedicalList")
    Observable<ResList<PrescribeInfo>> getMedicalList(@Body ReqBase<Map<String, Object>> req);

    /**
     * 问诊详情
     */
    @POST("api/info/infoIllness/select")
    Observable<ResData<PrescribeDetailsInfo>> getIllness(@Body ReqBase<Map<String, Object>> req);

    /**
     * Disease search reuses the LoginUser.MetierBean type for its list items.
     */
    @POST("api/info/infoDisease/listLikeName")
    Observable<ResList<LoginUser.MetierBean>> searchDisease(@Body ReqBase<Map<String, Object>> req);

    @POST("api/doctor/medicine/replyMedical")
    Observable<ResData<Void>> replyMedical(@Body ReqBase<RecipeInputInfo> req);

    @POST("api/doctor/medicine/selectMedical")
    Observable<ResData<PrescribeDetailInfo>> getMedical(@Body ReqBase<Map<String, Object>> req);

    /**
     * The Java name and the path differ: getRecipeList posts to getRecipeListTwo.
     */
    @POST("api/doctor/medicine/getRecipeListTwo")
    Observable<ResList<PrescribeListInfo>> getRecipeList(@Body ReqBase<Map<String, Object>> req);

    /**
     * Its ReqBase<Object> body receives the parameterless ReqBase.create() from
     * DoctorWorkApi.getCurrService.
     */
    @POST("api/doctor/doctorInfoWorkbench/selectCurrService")
    Observable<ResData<CurrServiceInfo>> getCurrService(@Body ReqBase<Object> req);
}
