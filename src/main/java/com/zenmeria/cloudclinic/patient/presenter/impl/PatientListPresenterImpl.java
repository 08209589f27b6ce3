/*
 * Drives the paged patient list. ListPresenter calls buildRequest for each page, and this class
 * adds an optional name filter and a flag lookup. searchPatients stores the name and restarts the
 * list, so later page requests reuse that filter until another search replaces it.
 */
package com.zenmeria.cloudclinic.patient.presenter.impl;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.ListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.api.service.DoctorWorkApi;
import com.zenmeria.cloudclinic.patient.api.PatientApi;
import com.zenmeria.cloudclinic.patient.presenter.PatientListContract;
import com.zenmeria.cloudclinic.patient.entity.PatientListInfo;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @title 患者列表Presenter的实现类
 */
public class PatientListPresenterImpl extends ListPresenter<PatientListInfo>
        implements PatientListContract.PatientListPresenter {

    PatientListContract.PatientListView view;
    String name;

    public PatientListPresenterImpl(ListView<PatientListInfo> listView) {
        super(listView);
        // The ListView must also implement PatientListView; otherwise this cast throws
        // ClassCastException at construction.
        this.view = (PatientListContract.PatientListView) listView;
    }

    @Override
    public void searchPatients(String name) {
        this.name = name;
        refresh(true);
    }

    @Override
    public Observable<ResList<PatientListInfo>> buildRequest() {
        Map<String, Object> map = new ArrayMap<>();
        // A null or empty name leaves the key out, so searching with "" drops the filter instead
        // of sending an empty name.
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        map.put("paging", paging);
        return PatientApi.getPatientService().listPatients(ReqBase.create(map));
    }

    @Override
    public void loadFlag(int type) {
        DoctorWorkApi.getFlag(view, ReqBase.create(), new DataCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> result) {
                // If the result has no "flag" key, showFlag receives null, and type is echoed back
                // unchanged. There is no onStart override, so this call shows no loading
                // indicator.
                view.showFlag(result.get("flag"), type);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.showToast(e.getMessage());
            }
        });
    }
}
