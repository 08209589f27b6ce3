/*
 * Retrofit declaration of two saved-recipe endpoints that each POST a ReqBase map body: one
 * returns a single detail record in ResData, the other a list in ResList.
 */
package com.zenmeria.cloudclinic.api.service;

import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResData;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.entity.RecipeCommonUseListInfo;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface  RecipeCommonService {
    /**
     * 方法描述: 常用方法详情
     */
    @POST("api/doctor/myRecipe/select")
    Observable<ResData<RecipeCommonUserDetailsInfo>> selectRecipeCommonDetail(@Body ReqBase<Map<String, Object>> params);

    /**
     * Returns ResList rather than ResData, so the reply is a list of RecipeCommonUseListInfo
     * entries.
     */
    @POST("api/doctor/myRecipe/selectList")
    Observable<ResList<RecipeCommonUseListInfo>> selectRecipeCommonList(@Body ReqBase<Map<String, Object>> params);
}
