package com.zenmeria.cloudclinic.api.service;

import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResBaseListData;
import com.zenmeria.cloudclinic.api.ResData;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.entity.DrugBaseParamInfo;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import io.reactivex.q_2;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each plain endpoint has a "Yes" counterpart with the same request shape.
 */
public interface DrugBaseService {

    @POST("api/medical/drugBase/getDrugList")
    q_2<ResList<DrugInfo>> getDrugList(@Body ReqBase<Map<String, Object>> req);

    @POST("api/medical/drugBase/getDrugListYes")
    q_2<ResList<DrugInfo>> getDrugListYes(@Body ReqBase<Map<String, Object>> req);

    /**
     * Parameter lists come back wrapped in ResBaseListData, while drug lists use ResList.
     */
    @POST("api/medical/drugBase/getParamsList")
    q_2<ResBaseListData<DrugBaseParamInfo>> getParamsList(@Body ReqBase<Map<String, Object>> req);

    @POST("api/medical/drugBase/getParamsListYes")
    q_2<ResBaseListData<DrugBaseParamInfo>> getParamsListYes(@Body ReqBase<Map<String, Object>> req);

    /**
     * Counts are returned as a String-to-String map, not as numbers.
     */
    @POST("api/medical/drugBase/getDrugListCount")
    q_2<ResData<Map<String, String>>> getDrugListCount(@Body ReqBase<Map<String, Object>> req);

    @POST("api/medical/drugBase/getDrugListYesCount")
    q_2<ResData<Map<String, String>>> getDrugListYesCount(@Body ReqBase<Map<String, Object>> req);
}
