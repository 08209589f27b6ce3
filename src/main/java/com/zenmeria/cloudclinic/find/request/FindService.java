/*
 * Retrofit endpoint declarations for the find feature. Each method POSTs its ReqBase argument as
 * the request body to a path resolved against the client's base URL, and returns an RxJava
 * Observable of the wrapped response. Single results come in ResData, and ResData<Void> is used
 * where only success or failure matters. The drug list comes in ResList.
 */
package com.zenmeria.cloudclinic.find.request;

import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResData;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;
import com.zenmeria.cloudclinic.find.entity.DocServiceInfo;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FindService {

    @POST("api/doctor/doctorFind/selectDoctorFind")
    Observable<ResData<DocServiceInfo>> selectDocService(@Body ReqBase<Object> params);

    @POST("api/doctor/doctorMyService/update")
    Observable<ResData<Void>> updateDocService(@Body ReqBase<Map<String, String>> params);

    @POST("api/doctor/doctorInfo/updateArrangement")
    Observable<ResData<Void>> updateArrangement(@Body ReqBase<Map<String, String>> params);

    /**
     * DrugPresenterImpl.buildRequest calls this directly, with a paging entry in the body, rather
     * than going through FindRequests.
     */
    @POST("api/doctor/myDrug/getList")
    Observable<ResList<DrugInfo>> listDrugs(@Body ReqBase<Map<String, Object>> params);

    @POST("api/doctor/myRecipe/addExc")
    Observable<ResData<Void>> addRecipe(@Body ReqBase<RecipeCommonUserDetailsInfo> params);

    @POST("api/doctor/myRecipe/select")
    Observable<ResData<RecipeCommonUserDetailsInfo>> selectRecipe(@Body ReqBase<Map<String, Object>> params);

    @POST("api/doctor/myRecipe/editExc")
    Observable<ResData<Void>> editRecipe(@Body ReqBase<RecipeCommonUserDetailsInfo> params);

    @POST("api/doctor/myRecipe/delExc")
    Observable<ResData<Void>> deleteRecipe(@Body ReqBase<Map<String, Object>> params);
}
