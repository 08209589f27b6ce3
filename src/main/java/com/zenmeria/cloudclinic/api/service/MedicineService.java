/*
 * Retrofit declaration of the doctor-side medicine endpoints. Each method POSTs its ReqBase
 * argument as the request body to a path resolved against the client's base URL and yields an
 * RxJava Observable. Single results arrive wrapped in ResData and lists in ResList, and Void marks
 * calls whose reply carries no payload.
 */
package com.zenmeria.cloudclinic.api.service;

import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResData;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.diagnose.entity.MedicineDetailDocAndUser;
import com.zenmeria.cloudclinic.diagnose.entity.MedicineDetailInfo;
import com.zenmeria.cloudclinic.diagnose.entity.OrderPatientInfo;
import com.zenmeria.cloudclinic.entity.ChineseSearchDrugInfo;
import com.zenmeria.cloudclinic.entity.RecipeInputInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The map-based calls take ReqBase<Map<String, Object>>, so values may be nested objects such as
 * paging, while replyMedical takes a typed RecipeInputInfo. The two diagnosis lookups return each
 * row as a string-to-string map rather than as an entity.
 */
public interface MedicineService {

    /**
     * 详情页医生和患者信息
     */
    @POST("api/doctor/medicine/detailDocAndUser")
    Observable<ResData<MedicineDetailDocAndUser>> getMedicineDocAndUserData(@Body ReqBase<Map<String, Object>> params);

    /**
     * 用药信息
     */
    @POST("api/doctor/medicine/detailData")
    Observable<ResList<MedicineDetailInfo>> getMedicineDetailData(@Body ReqBase<Map<String, Object>> params);


    /**
     * 描述：获取一单中的病情描述
     */
    @POST("api/doctor/medicine/getMedIllness")
    Observable<ResData<OrderPatientInfo>> getMedIllness(@Body ReqBase<Map<String, Object>> params);

    /**
     * 方法描述: 回复处方
     */
    @POST("api/doctor/medicine/replyMedical")
    Observable<ResData<Void>> replyMedical(@Body ReqBase<RecipeInputInfo> params);


    // 中药搜索：name为搜索关键词
    @POST("api/doctor/medicine/selectDrugChinese")
    Observable<ResList<ChineseSearchDrugInfo>> selectDrugChinese(@Body ReqBase<Map<String, Object>> params);


    // 获取西医模糊诊断
    @POST("api/doctor/medicine/getDiseaseWestern")
    Observable<ResList<Map<String, String>>> getDiseaseWestern(@Body ReqBase<Map<String, Object>> params);

    // 获取中医模糊诊断
    @POST("api/doctor/medicine/getDiseaseChinese")
    Observable<ResList<Map<String, String>>> getDiseaseChinese(@Body ReqBase<Map<String, Object>> params);


}
