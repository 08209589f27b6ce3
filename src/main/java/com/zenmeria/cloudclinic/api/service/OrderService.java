/*
 * Retrofit declaration of the order and illness endpoints that IllnessApi calls; each POSTs a
 * ReqBase body and yields an Observable of ResData. Paths under infoOrder act on orders, and those
 * under infoIllness act on illness and health-record data. A Void result reports only success or
 * failure.
 */
package com.zenmeria.cloudclinic.api.service;

import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResData;
import com.zenmeria.cloudclinic.entity.HealthRecordInfo;
import com.zenmeria.cloudclinic.entity.IllnessDetails;
import com.zenmeria.cloudclinic.entity.IllnessUpdate;
import com.zenmeria.cloudclinic.entity.OrderInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every body here except updateIllness is a Map<String, Object>, so the key names are set by the
 * callers in IllnessApi rather than by a type.
 */
public interface OrderService {
    /**
     * 方法描述: 接图文单
     */
    @POST("api/info/infoOrder/accept")
    Observable<ResData<Void>> acceptOrder(@Body ReqBase<Map<String, Object>> params);

    /**
     * 方法描述: 图文单结束
     */
    @POST("api/info/infoOrder/launchFinish")
    Observable<ResData<Void>> finishLaunch(@Body ReqBase<Map<String, Object>> params);

    /**
     * 方法描述: 图文单详情
     */
    @POST("api/info/infoOrder/selectDetail")
    Observable<ResData<OrderInfo>> getOrderDetail(@Body ReqBase<Map<String, Object>> params);

    /**
     * 病情详情
     */
    @POST("api/info/infoIllness/select")
    Observable<ResData<IllnessDetails>> getIllnessDetail(@Body ReqBase<Map<String, Object>> params);

    /**
     * 描写 : 获取健康档案
     */
    @POST("api/info/infoIllness/selectHealth")
    Observable<ResData<HealthRecordInfo>> getHealthRecord(@Body ReqBase<Map<String, Object>> params);

    /**
     * 实体描述： 更新图文单的标签和意见
     */
    @POST("api/info/infoIllness/update")
    Observable<ResData<Void>> updateIllness(@Body ReqBase<IllnessUpdate> params);


    /**
     * 查询账单
     */
    @POST("api/info/infoOrder/selectInquisition")
    Observable<ResData<OrderInfo>> getInquisitionOrder(@Body ReqBase<Map<String, Object>> params);

}
