/*
 * Retrofit interface that maps each backend POST path to a typed call. Request bodies are ReqBase
 * objects, and replies are parsed into ResData for a single value or ResList for a list.
 */
package com.zenmeria.cloudclinic.api.service;

import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResData;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.entity.CodeServiceInfo;
import com.zenmeria.cloudclinic.entity.DictInfo;
import com.zenmeria.cloudclinic.entity.ImAccountInfo;
import com.zenmeria.cloudclinic.entity.ResImage;
import com.zenmeria.cloudclinic.entity.VersionInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit endpoint definitions; each path is resolved against the client's base URL. Most calls
 * return Observable and go through the CommonApi wrappers.
 */
public interface CommonService {

    @POST("api/common/versionManager/appVersion")
    Observable<ResData<VersionInfo>> getAppVersion(@Body ReqBase<Map<String, Integer>> req);

    @POST("api/info/imAccount/getImAccount")
    Observable<ResData<ImAccountInfo>> getImAccount(@Body ReqBase<Map<String, Object>> req);

    /**
     * Typed with Void, so no data value is parsed from the reply.
     */
    @POST("api/common/checkCode/appsms")
    Observable<ResData<Void>> sendSmsCode(@Body ReqBase<Map<String, Object>> req);

    /**
     * Returns a Retrofit Call instead of an Observable, so the caller must execute or enqueue it
     * itself; its body map holds only String values.
     */
    @POST("api/doctor/doctorLogin/autoLogin")
    Call<ResData<Map<String, String>>> autoLogin(@Body ReqBase<Map<String, String>> req);

    @POST("api/common/dataManager/getDict")
    Observable<ResList<DictInfo>> getDict(@Body ReqBase<Map<String, Object>> req);

    @POST("api/doctor/doctorService/listCodeService")
    Observable<ResList<CodeServiceInfo>> getCodeServices(@Body ReqBase<Map<String, Object>> req);

    /**
     * Multipart request in which each Part in the list becomes one form section.
     */
    @Multipart
    @POST("api/common/upload/images")
    Observable<ResList<ResImage>> uploadImages(@Part List<MultipartBody.Part> files);

    /**
     * The result is a raw Map, so its keys and value types are not checked at compile time.
     */
    @POST("api/common/dataManager/getParam")
    Observable<ResData<Map>> getParam(@Body ReqBase<Map<String, Object>> req);
}
