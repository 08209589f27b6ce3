/*
 * Serves the current-work screen in three ways. buildRequest supplies paged workbench news to
 * ListPresenter, updateServiceStatus fetches a status flag and pairs it with the caller's apply
 * state, and loadCurrentService fetches the service summary. The one view object acts both as a
 * ListView and as the contract's View2.
 */
package com.zenmeria.cloudclinic.home.presenter;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.ListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.api.service.DoctorWorkApi;
import com.zenmeria.cloudclinic.entity.CurrServiceInfo;
import com.zenmeria.cloudclinic.home.contract.CurrentServiceContract;
import com.zenmeria.cloudclinic.home.entity.WorkMsgInfo;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 当前工作
 */

public class CurrentServicePresenter extends ListPresenter<WorkMsgInfo> implements CurrentServiceContract.Presenter {

    CurrentServiceContract.View2 serviceView;

    public CurrentServicePresenter(CurrentServiceContract.View2 view) {
        // The view must also implement ListView<WorkMsgInfo>; otherwise this cast throws
        // ClassCastException.
        super((ListView<WorkMsgInfo>) view);
        serviceView = view;
    }

    @Override
    public Observable<ResList<WorkMsgInfo>> buildRequest() {
        return DoctorWorkApi.getService().getWorkbenchNews(ReqBase.createList(paging));
    }


    @Override
    public void updateServiceStatus(final int status) {
        DoctorWorkApi.getFlag(serviceView, ReqBase.create(), new DataCallback<Map<String, String>>() {
            @Override
            public void onSuccess(final Map<String, String> flag) {
                // Reads the map's flag entry, which is null if the key is missing; status is
                // passed on unchanged, so status 1 reaches the view as applyState 1.
                serviceView.showServiceStatus(flag.get("flag"), status);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                serviceView.showToast(e.getMessage());
            }
        });
    }


    @Override
    public void loadCurrentService() {
        // There is no onStart or onError override here, so no progress state is shown and failures
        // get only DataCallback's default handling.
        DoctorWorkApi.getCurrService(serviceView, new DataCallback<CurrServiceInfo>() {
            @Override
            public void onSuccess(CurrServiceInfo currServiceInfo) {
                serviceView.showCurrentService(currServiceInfo);
            }
        });
    }
}
