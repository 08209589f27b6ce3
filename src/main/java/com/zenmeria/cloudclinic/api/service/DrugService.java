package com.zenmeria.cloudclinic.api.service;

import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResData;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

// 常用药品
public interface DrugService {

    // 查询药品详细信息
    @POST("api/doctor/myDrug/selectDrug")
    Observable<ResData<DrugInfo>> selectDrug(@Body ReqBase<Map<String, Object>> params);

    // 新增或编辑药品使用说明(新增id为空,编辑id必传)
    @POST("api/doctor/myDrug/updateOrInsert")
    Observable<ResData<Void>> updateOrInsertDrug(@Body ReqBase<Map<String, String>> params);

    // 删除指定药品
    @POST("api/doctor/myDrug/delete")
    Observable<ResData<Void>> deleteDrugRecord(@Body ReqBase<Map<String, String>> params);


}
