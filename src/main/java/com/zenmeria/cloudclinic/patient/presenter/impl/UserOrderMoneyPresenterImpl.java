/*
 * Backs a screen that shows one user's paged orders and their money total. The userId is fixed at
 * construction and feeds both buildRequest and loadOrderMoney. The list request carries only
 * userId and paging, with no flag.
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
import com.zenmeria.cloudclinic.patient.presenter.UserOrderContract;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderInfo;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderMoneyInfo;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @title 用户订单的Presenter实现类
 */
public class UserOrderMoneyPresenterImpl extends ListPresenter<ListUserOrderInfo>
        implements UserOrderContract.UserOrderMoneyPresenter {

    UserOrderContract.UserOrderMoneyView view;
    String userId;

    public UserOrderMoneyPresenterImpl(ListView<ListUserOrderInfo> listView, String userId) {
        super(listView);
        this.userId = userId;
        // The ListView must also implement UserOrderMoneyView; otherwise the cast throws
        // ClassCastException.
        this.view = (UserOrderContract.UserOrderMoneyView) listView;
    }

    @Override
    public void loadOrderMoney() {
        // Passing null as the flag makes PatientApi leave the key out, so the total is requested
        // with userId alone.
        PatientApi.getUserOrderMoney(null, userId, view, new DataCallback<ListUserOrderMoneyInfo>() {
            @Override
            public void onSuccess(ListUserOrderMoneyInfo result) {
                view.showOrderMoney(result);
                view.showContent();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Here showContent runs before the toast and ends the progress dialog from
                // onStart. On success, the result is shown before showContent.
                view.showContent();
                view.showToast(e.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }
        });
    }

    @Override
    public Observable<ResList<ListUserOrderInfo>> buildRequest() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("userId", userId);
        // paging is page state inherited from ListPresenter, so each page call rebuilds the map
        // with the current page.
        map.put("paging", paging);
        return PatientApi.getPatientService().listUserOrders(ReqBase.create(map));
    }
}
