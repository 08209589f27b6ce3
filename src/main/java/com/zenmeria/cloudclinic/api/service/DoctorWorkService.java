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

import io.reactivex.q_2;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the doctor workbench. Wrapper names in DoctorWorkApi differ from several
 * method names here.
 */
public interface DoctorWorkService {

    @POST("api/doctor/doctorInfoWorkbench/selectWorkbenchNews")
    q_2<ResList<WorkMsgInfo>> getWorkbenchNews(@Body ReqBase<Map<String, Object>> req);

    @POST("api/doctor/doctorInfoWorkbench/selectReservationsUser")
    q_2<ResList<BookUser>> getReservationsUser(@Body ReqBase<Map<String, Object>> req);

    @POST("api/doctor/doctorInfoWorkbench/selectReservationDetail")
    q_2<ResData<BookDetails>> getReservationDetail(@Body ReqBase<Map<String, Object>> req);

    @POST("api/doctor/doctorInfoWorkbench/selectReservationsList")
    q_2<ResList<BookUser>> getReservationsList(@Body ReqBase<Map<String, Object>> req);

    @POST("api/doctor/doctorInfoWorkbench/agreeReservation")
    q_2<ResData<Void>> agreeReservation(@Body ReqBase<Map<String, Object>> req);

    @POST("api/doctor/doctorInfoWorkbench/refuseReservation")
    q_2<ResData<Void>> refuseReservation(@Body ReqBase<Map<String, Object>> req);

    /**
     * This endpoint sits under api/info/recipe. Its body is a DiagnosisAdd object, not a map.
     */
    @POST("api/info/recipe/addDiagnosis")
    q_2<ResData<Void>> addDiagnosis(@Body ReqBase<DiagnosisAdd> diagnosis);


    /**
     * selectReceiveNo and selectReceiveYes take the same body and return the same Recepition list
     * type.
     */
    @POST("api/doctor/doctorInfoWorkbench/selectReceiveNo")
    q_2<ResList<Recepition>> getReceiveNo(@Body ReqBase<Map<String, Object>> req);

    @POST("api/doctor/doctorInfoWorkbench/selectReceiveYes")
    q_2<ResList<Recepition>> getReceiveYes(@Body ReqBase<Map<String, Object>> req);

    @POST("api/doctor/doctorInfoWorkbench/selectRecipe")
    q_2<ResData<DiagnoseDetailsInfo>> getRecipe(@Body ReqBase<Map<String, Object>> req);

    /**
     * The body is a raw ReqBase, so no payload type is enforced for this call.
     */
    @POST("api/doctor/doctorInfo/selectFlag")
    q_2<ResData<Map<String, String>>> getFlag(@Body ReqBase req);

    @POST("api/doctor/medicine/selectMedicalList")
    q_2<ResList<PrescribeInfo>> getMedicalList(@Body ReqBase<Map<String, Object>> req);

    /**
     * 问诊详情
     */
    @POST("api/info/infoIllness/select")
    q_2<ResData<PrescribeDetailsInfo>> getIllness(@Body ReqBase<Map<String, Object>> req);

    /**
     * The disease search returns LoginUser.MetierBean items.
     */
    @POST("api/info/infoDisease/listLikeName")
    q_2<ResList<LoginUser.MetierBean>> searchDisease(@Body ReqBase<Map<String, Object>> req);

    @POST("api/doctor/medicine/replyMedical")
    q_2<ResData<Void>> replyMedical(@Body ReqBase<RecipeInputInfo> req);

    @POST("api/doctor/medicine/selectMedical")
    q_2<ResData<PrescribeDetailInfo>> getMedical(@Body ReqBase<Map<String, Object>> req);

    /**
     * getRecipeList maps to the path getRecipeListTwo; the Java name and the server path are not
     * the same.
     */
    @POST("api/doctor/medicine/getRecipeListTwo")
    q_2<ResList<PrescribeListInfo>> getRecipeList(@Body ReqBase<Map<String, Object>> req);

    /**
     * Typed ReqBase<Object> so the wrapper can send ReqBase.create() with no payload.
     */
    @POST("api/doctor/doctorInfoWorkbench/selectCurrService")
    q_2<ResData<CurrServiceInfo>> getCurrService(@Body ReqBase<Object> req);
}
