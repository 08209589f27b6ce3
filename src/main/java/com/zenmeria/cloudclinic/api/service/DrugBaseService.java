/*
 * Retrofit interface for drug-base queries under api/medical/drugBase: DrugInfo list searches,
 * parameter lists and count lookups, each in a plain and a Yes variant that posts to its own path.
 */
package com.zenmeria.cloudclinic.api.service;

import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResBaseListData;
import com.zenmeria.cloudclinic.api.ResData;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.entity.DrugBaseParamInfo;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DrugBaseService {

    @POST("api/medical/drugBase/getDrugList")
    Observable<ResList<DrugInfo>> getDrugList(@Body ReqBase<Map<String, Object>> req);

    @POST("api/medical/drugBase/getDrugListYes")
    Observable<ResList<DrugInfo>> getDrugListYes(@Body ReqBase<Map<String, Object>> req);

    /**
     * Parameter lists are parsed into ResBaseListData rather than ResList.
     */
    @POST("api/medical/drugBase/getParamsList")
    Observable<ResBaseListData<DrugBaseParamInfo>> getParamsList(@Body ReqBase<Map<String, Object>> req);

    @POST("api/medical/drugBase/getParamsListYes")
    Observable<ResBaseListData<DrugBaseParamInfo>> getParamsListYes(@Body ReqBase<Map<String, Object>> req);

    /**
     * Counts come back inside a String-to-String map rather than as a numeric field.
     */
    @POST("api/medical/drugBase/getDrugListCount")
    Observable<ResData<Map<String, String>>> getDrugListCount(@Body ReqBase<Map<String, Object>> req);

    @POST("api/medical/drugBase/getDrugListYesCount")
    Observable<ResData<Map<String, String>>> getDrugListYesCount(@Body ReqBase<Map<String, Object>> req);
}
