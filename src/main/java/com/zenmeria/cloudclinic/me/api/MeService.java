package com.zenmeria.cloudclinic.me.api;

import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResData;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.me.entity.AboutMeInfo;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 用户Service
 */

public interface MeService {
    /**
     * 医生信息
     */
    @POST("api/doctor/doctorInfo/listDoctorInfo")
    Observable<ResData<LoginUser>> getDoctorInfo(@Body ReqBase<Object> params);

    /**
     * 修改医生附加信息
     */
    @POST("api/doctor/doctorInfo/updateSecondary")
    Observable<ResData<Void>> updateSecondaryInfo(@Body ReqBase<ReqChangeDocInfo> params);

    /**
     * 重置医生登录密码
     * @param params    请求参数
     * */
    @POST("api/doctor/doctorSetUp/updatePasswordForToken")
    Observable<ResData<Void>> resetPassword(@Body ReqBase<Map<String, Object>> params);

    /**
     * 按key获取参数配置
     * */
    @POST("api/common/dataManager/getParam")
    Observable<ResData<AboutMeInfo>> getParam(@Body ReqBase<Map<String, String>> params);

    /**
     * 获取二级科室
     * */
    @POST("api/info/infoDisease/listLikeName")
    Observable<ResList<LoginUser.MetierBean>> searchSpecialties(@Body ReqBase<Map<String, Object>> params);
}
