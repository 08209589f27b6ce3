/*
 * Pages through medical list entries of one type. buildRequest sends the type and the inherited
 * paging state to getMedicalList, while ListPresenter handles the paging and delivery to the view.
 */
package com.zenmeria.cloudclinic.home.presenter;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.ui.ListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.api.service.DoctorWorkApi;
import com.zenmeria.cloudclinic.home.contract.WorkContract;
import com.zenmeria.cloudclinic.home.entity.PrescribeInfo;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 开处方.
 */

public class PrescribePresenter extends ListPresenter<PrescribeInfo> implements WorkContract.Presenter {


    WorkContract.View2 workView;
    /**
     * Fixed at construction and sent unchanged as type in each page request.
     */
    int prescribeType;


    public PrescribePresenter(ListView<PrescribeInfo> view, int prescribeType) {
        super(view);
        // The view must also implement WorkContract.View2, or this cast throws ClassCastException.
        workView = (WorkContract.View2) view;
        this.prescribeType = prescribeType;
    }

    @Override
    public Observable<ResList<PrescribeInfo>> buildRequest() {
        Map<String, Object> param = new ArrayMap<>();
        param.put("type", prescribeType);
        param.put("paging", paging);
        return DoctorWorkApi.getService().getMedicalList(ReqBase.create(param));
    }

}
