/*
 * Follows the same flow as the user order money presenter but is bound to OrderMoneyContract.
 * buildRequest lists one user's orders with a fixed flag, and loadOrderMoney fetches the money
 * total for the same userId.
 */
package com.zenmeria.cloudclinic.patient.presenter.impl;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.ListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.patient.api.PatientApi;
import com.zenmeria.cloudclinic.patient.presenter.OrderMoneyContract;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderInfo;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderMoneyInfo;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @title 订单的Presenter实现类
 */
public class UserOrderPresenterImpl extends ListPresenter<ListUserOrderInfo>
        implements OrderMoneyContract.OrderMoneyPresenter {

    OrderMoneyContract.OrderMoneyView orderView;
    String userId;

    public UserOrderPresenterImpl(ListView<ListUserOrderInfo> listView, String userId) {
        super(listView);
        this.userId = userId;
        // The ListView must also implement OrderMoneyView; otherwise this cast fails at
        // construction.
        this.orderView = (OrderMoneyContract.OrderMoneyView) listView;
    }

    @Override
    public Observable<ResList<ListUserOrderInfo>> buildRequest() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("userId", userId);
        // The flag is a fixed string here, but loadOrderMoney passes a null flag. So the list
        // request is filtered by flag, while the total request carries only userId.
        map.put("flag","10");
        map.put("paging", paging);
        return PatientApi.getPatientService().listUserOrders(ReqBase.create(map));
    }

    @Override
    public void loadOrderMoney() {
        PatientApi.getUserOrderMoney(null, userId, orderView, new DataCallback<ListUserOrderMoneyInfo>() {
            @Override
            public void onSuccess(ListUserOrderMoneyInfo result) {
                orderView.showOrderMoney(result);
                orderView.showContent();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The error path ends the progress dialog through showContent before showing the
                // toast, matching the success path, which also ends in showContent.
                orderView.showContent();
                orderView.showToast(e.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                orderView.showProgressDialog();
            }
        });
    }
}
