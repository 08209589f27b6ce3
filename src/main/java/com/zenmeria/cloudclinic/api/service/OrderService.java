package com.zenmeria.cloudclinic.api.service;

import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResData;
import com.zenmeria.cloudclinic.entity.HealthRecordInfo;
import com.zenmeria.cloudclinic.entity.IllnessDetails;
import com.zenmeria.cloudclinic.entity.IllnessUpdate;
import com.zenmeria.cloudclinic.entity.OrderInfo;

import io.reactivex.q_2;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths under infoOrder act on the order, and paths under infoIllness act on its illness record.
 * getOrderDetail and getInquisitionOrder both return OrderInfo inside ResData. Every body is
 * wrapped in ReqBase.
 */
public interface OrderService {
    /**
     * 方法描述: 接图文单
     */
    @POST("api/info/infoOrder/accept")
    q_2<ResData<Void>> acceptOrder(@Body ReqBase<Map<String, Object>> params);

    /**
     * 方法描述: 图文单结束
     */
    @POST("api/info/infoOrder/launchFinish")
    q_2<ResData<Void>> finishLaunch(@Body ReqBase<Map<String, Object>> params);

    /**
     * 方法描述: 图文单详情
     */
    @POST("api/info/infoOrder/selectDetail")
    q_2<ResData<OrderInfo>> getOrderDetail(@Body ReqBase<Map<String, Object>> params);

    /**
     * 病情详情
     */
    @POST("api/info/infoIllness/select")
    q_2<ResData<IllnessDetails>> getIllnessDetail(@Body ReqBase<Map<String, Object>> params);

    /**
     * 描写 : 获取健康档案
     */
    @POST("api/info/infoIllness/selectHealth")
    q_2<ResData<HealthRecordInfo>> getHealthRecord(@Body ReqBase<Map<String, Object>> params);

    /**
     * 实体描述： 更新图文单的标签和意见
     */
    @POST("api/info/infoIllness/update")
    q_2<ResData<Void>> updateIllness(@Body ReqBase<IllnessUpdate> params);


    /**
     * 查询账单
     */
    @POST("api/info/infoOrder/selectInquisition")
    q_2<ResData<OrderInfo>> getInquisitionOrder(@Body ReqBase<Map<String, Object>> params);

}
