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

import io.reactivex.q_2;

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
    q_2<ResList<PatientListInfo>> listPatients(@Body ReqBase<Map<String, Object>> reqBase);

    /**
     * 添加患者档案
     */
    @POST("api/doctor/doctorMyUser/addDoctorMyUser")
    q_2<ResData<Void>> addPatientRecord(@Body ReqBase<Map<String, Object>> reqBase);

    /**
     * 获取患者信息
     */
    @POST("api/doctor/doctorMyUser/selectMyUser")
    q_2<ResData<PatientBaseInfo>> getPatientInfo(@Body ReqBase<Map<String, Object>> reqBase);

    /**
     * 用户订单列表查询
     */
    @POST("api/info/infoOrder/listUserOrder")
    q_2<ResList<ListUserOrderInfo>> listUserOrders(@Body ReqBase<Map<String, Object>> body);

    /**
     * 用户订单金额统计
     */
    @POST("api/info/infoOrder/listUserOrderMoney")
    q_2<ResData<ListUserOrderMoneyInfo>> getUserOrderMoney(@Body ReqBase<Map<String, Object>> body);

    /**
     * 医生订单列表查询
     */
    @POST("api/info/infoOrder/listDoctorOrder")
    q_2<ResList<ListDocOrderInfo>> listDoctorOrders(@Body ReqBase<Map<String, Object>> body);

    /**
     * 医生订单金额统计
     */
    @POST("api/info/infoOrder/listDoctorOrderMoney")
    q_2<ResData<ListDocOrderMoneyInfo>> getDoctorOrderMoney(@Body ReqBase<Object> body);
}
