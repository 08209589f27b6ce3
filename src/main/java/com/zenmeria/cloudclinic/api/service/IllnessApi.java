/*
 * Client-side helpers for order and illness records, all routed to OrderService. Each static
 * method turns its arguments into a request body, wraps it with ReqBase.create and passes the
 * Observable to ApiClient. The call is bound to the view's lifecycle provider only when a view is
 * given; a null view sends an unbound request. Order ids go out under the key id for the order
 * endpoints but under orderId for the health-record and illness lookups, so the key name matters
 * per endpoint. Outcomes reach the caller solely through the DataCallback.
 */
package com.zenmeria.cloudclinic.api.service;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.zenmeria.base.net.ApiClient;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.entity.HealthRecordInfo;
import com.zenmeria.cloudclinic.entity.IllnessDetails;
import com.zenmeria.cloudclinic.entity.IllnessUpdate;
import com.zenmeria.cloudclinic.entity.OrderInfo;

import java.util.Map;

public class IllnessApi {

    /**
     * Despite the class name, every helper here uses OrderService, fetched from ApiClient on each
     * call.
     */
    public static OrderService getService() {
        return ApiClient.getService(OrderService.class);
    }

    /**
     * 方法描述: 接图文单
     */
    public static void acceptOrder(BaseView view, String orderId, DataCallback<Void> dataCallback) {
        Map<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("id", orderId);
        if (view == null) {
            ApiClient.request(getService().acceptOrder(ReqBase.create(paramMap)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().acceptOrder(ReqBase.create(paramMap)), view.getLifecycleProvider(), dataCallback);
        }
    }

    /**
     * 方法描述: 图文单结束
     */
    public static void finishLaunch(BaseView view, String orderId, DataCallback<Void> dataCallback) {
        Map<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("id", orderId);
        if (view == null) {
            ApiClient.request(getService().finishLaunch(ReqBase.create(paramMap)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().finishLaunch(ReqBase.create(paramMap)), view.getLifecycleProvider(), dataCallback);
        }
    }

    /**
     * 方法描述: 图文单详情
     */
    public static void getOrderDetails(BaseView view, String orderId, DataCallback<OrderInfo> dataCallback) {
        Map<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("id", orderId);
        // Same request shape as acceptOrder and finishLaunch, with the order id under id; only the
        // endpoint and the result type differ.
        if (view == null) {
            ApiClient.request(getService().getOrderDetail(ReqBase.create(paramMap)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().getOrderDetail(ReqBase.create(paramMap)), view.getLifecycleProvider(), dataCallback);
        }
    }

    /**
     * 描述：获取健康档案
     *
     * @param orderId      订单Id，为空时不传
     */
    public static void getHealthRecord(BaseView view, String orderId, DataCallback<HealthRecordInfo> dataCallback) {
        Map<String, Object> paramMap = new ArrayMap<>();
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the map empty and the
        // request still goes out with no orderId key.
        if (!TextUtils.isEmpty(orderId))
            paramMap.put("orderId", orderId);
        if (view == null) {
            ApiClient.request(getService().getHealthRecord(ReqBase.create(paramMap)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().getHealthRecord(ReqBase.create(paramMap)), view.getLifecycleProvider(), dataCallback);
        }
    }


    /**
     * illnessId 图文单id
     * orderId 订单id
     */
    public static void getIllnessDetails(BaseView view, String illnessId, String orderId, DataCallback<IllnessDetails> dataCallback) {
        Map<String, Object> paramMap = new ArrayMap<>();
        // illnessId takes precedence over orderId. With illnessId "7" and orderId "A1" the body
        // holds only id=7. With illnessId empty and orderId "A1" it holds orderId=A1. With both
        // empty the map stays empty and is still sent.
        if (!TextUtils.isEmpty(illnessId))
            paramMap.put("id", illnessId);
        else if (!TextUtils.isEmpty(orderId))
            paramMap.put("orderId", orderId);
        if (view == null) {
            ApiClient.request(getService().getIllnessDetail(ReqBase.create(paramMap)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().getIllnessDetail(ReqBase.create(paramMap)), view.getLifecycleProvider(), dataCallback);
        }
    }

    /**
     * 实体描述： 更新图文单的标签和意见
     */
    public static void updateIllness(BaseView view, IllnessUpdate paramMap, DataCallback<Void> dataCallback) {
        // The IllnessUpdate object itself becomes the request body, so its fields decide what the
        // server receives; no map is built here.
        if (view == null) {
            ApiClient.request(getService().updateIllness(ReqBase.create(paramMap)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().updateIllness(ReqBase.create(paramMap)), view.getLifecycleProvider(), dataCallback);
        }
    }

    /**
     * 方法描述: 获取账单
     */
    public static void getInquisitionOrder(BaseView view, String userId, DataCallback<OrderInfo> dataCallback) {
        Map<String, Object> paramMap = new ArrayMap<>();
        // Keyed by userId rather than an order id, yet the result is delivered as an OrderInfo,
        // the same type getOrderDetails returns.
        paramMap.put("userId", userId);
        if (view == null) {
            ApiClient.request(getService().getInquisitionOrder(ReqBase.create(paramMap)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().getInquisitionOrder(ReqBase.create(paramMap)), view.getLifecycleProvider(), dataCallback);
        }
    }

}
