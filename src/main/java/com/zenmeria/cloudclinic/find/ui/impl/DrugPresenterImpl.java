/*
 * List presenter for drugs. buildRequest supplies the list Observable from FindService.listDrugs
 * using the inherited paging value, and deleteDrug removes one drug through DrugApi and tells the
 * view its position. The constructor casts the ListView to DrugView, so a non-null view that does
 * not implement both makes construction throw ClassCastException.
 */
package com.zenmeria.cloudclinic.find.ui.impl;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.ListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.api.service.DrugApi;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;
import com.zenmeria.cloudclinic.find.request.FindRequests;
import com.zenmeria.cloudclinic.find.ui.DrugContract;

import io.reactivex.Observable;

import java.util.Map;

public class DrugPresenterImpl extends ListPresenter<DrugInfo> implements DrugContract.DrugPresenter {
    private DrugContract.DrugView drugView;

    public DrugPresenterImpl(ListView<DrugInfo> view) {
        super(view);
        this.drugView = (DrugContract.DrugView) view;
    }

    @Override
    public Observable<ResList<DrugInfo>> buildRequest() {
        // Runs on each buildRequest call, so the empty-list text is set again before every list
        // request.
        setEmptyText("暂无数据");
        Map<String, Object> map = new ArrayMap<>();
        // paging is inherited from ListPresenter and is sent under the key paging.
        map.put("paging", paging);
        return FindRequests.getService().listDrugs(ReqBase.create(map));
    }

    @Override
    public void deleteDrug(final int position, String id) {
        // The progress dialog opened in onStart is followed by showContent on both success and
        // error. onDrugDeleted receives the position the caller passed, not one looked up from the
        // id.
        DrugApi.deleteDrug(id, drugView, new DataCallback<Void>() {
            @Override
            public void onStart() {
                super.onStart();
                drugView.showProgressDialog();
            }

            @Override
            public void onSuccess(Void ignored) {
                drugView.showContent();
                drugView.onDrugDeleted(position);
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                drugView.showContent();
                drugView.showToast(exception.getMessage());
            }
        });
    }
}
