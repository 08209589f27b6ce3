package com.zenmeria.cloudclinic.patient.api;

import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResData;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.patient.entity.ListDocOrderInfo;
import com.zenmeria.cloudclinic.patient.entity.ListDocOrderMoneyInfo;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderInfo;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderMoneyInfo;
import com.zenmeria.cloudclinic.patient.entity.PatientBaseInfo;
import com.zenmeria.cloudclinic.patient.entity.PatientListInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @title 患者Service
 */
public interface PatientService {

    /**
     * 获取患者列表
     */
    @POST("api/doctor/doctorMyUser/selectMyUserList")
    Observable<ResList<PatientListInfo>> listPatients(@Body ReqBase<Map<String, Object>> reqBase);

    /**
     * 添加患者档案
     */
    @POST("api/doctor/doctorMyUser/addDoctorMyUser")
    Observable<ResData<Void>> addPatientRecord(@Body ReqBase<Map<String, Object>> reqBase);

    /**
     * 获取患者信息
     */
    @POST("api/doctor/doctorMyUser/selectMyUser")
    Observable<ResData<PatientBaseInfo>> getPatientInfo(@Body ReqBase<Map<String, Object>> reqBase);

    /**
     * 用户订单列表查询
     */
    @POST("api/info/infoOrder/listUserOrder")
    Observable<ResList<ListUserOrderInfo>> listUserOrders(@Body ReqBase<Map<String, Object>> body);

    /**
     * 用户订单金额统计
     */
    @POST("api/info/infoOrder/listUserOrderMoney")
    Observable<ResData<ListUserOrderMoneyInfo>> getUserOrderMoney(@Body ReqBase<Map<String, Object>> body);

    /**
     * 医生订单列表查询
     */
    @POST("api/info/infoOrder/listDoctorOrder")
    Observable<ResList<ListDocOrderInfo>> listDoctorOrders(@Body ReqBase<Map<String, Object>> body);

    /**
     * 医生订单金额统计
     */
    @POST("api/info/infoOrder/listDoctorOrderMoney")
    Observable<ResData<ListDocOrderMoneyInfo>> getDoctorOrderMoney(@Body ReqBase<Object> body);
}
