/*
 * Backs the income screen in two parts. As a ListPresenter it builds the paged request for the
 * doctor's orders, and loadIncome separately fetches the overall money summary for the same view.
 */
package com.zenmeria.cloudclinic.me.presenter;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.ListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.me.contract.IncomeContract;
import com.zenmeria.cloudclinic.patient.api.PatientApi;
import com.zenmeria.cloudclinic.patient.entity.ListDocOrderInfo;
import com.zenmeria.cloudclinic.patient.entity.ListDocOrderMoneyInfo;

import io.reactivex.Observable;

/**
 * 收益
 */
public class IncomePresenter extends ListPresenter<ListDocOrderInfo> implements IncomeContract.Presenter {
    /**
     * The same object as the list view, seen through the income contract.
     */
    IncomeContract.View2 view2;

    public IncomePresenter(ListView<ListDocOrderInfo> view) {
        super(view);
        // The view passed in must implement both ListView and IncomeContract.View2, or this cast
        // throws ClassCastException.
        this.view2 = (IncomeContract.View2) view;
    }

    @Override
    public Observable<ResList<ListDocOrderInfo>> buildRequest() {
        // Built from the inherited paging field, so each call uses whatever page that field holds
        // at the moment.
        return PatientApi.getPatientService().listDoctorOrders(ReqBase.createList(paging));
    }

    @Override
    public void loadIncome() {
        // An empty ReqBase is sent, so the summary request carries no parameters.
        PatientApi.getDoctorOrderMoney(ReqBase.create(), view2, new DataCallback<ListDocOrderMoneyInfo>() {

            @Override
            public void onSuccess(ListDocOrderMoneyInfo data) {
                view2.showIncome(data);
                view2.showContent();
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                view2.showContent();
                view2.showToast(error.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                view2.showProgressDialog();
            }
        });
    }
}
