/*
 * Pages through reservations filtered by a confirmation flag. buildRequest sends confirmFlag and
 * the inherited paging state to getReservationsList, and ListPresenter handles the paging and
 * delivery.
 */
package com.zenmeria.cloudclinic.home.presenter;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.ui.ListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.api.service.DoctorWorkApi;
import com.zenmeria.cloudclinic.home.contract.RecordContract;
import com.zenmeria.cloudclinic.home.entity.BookUser;

import io.reactivex.Observable;

import java.util.Map;

public class ConfirmedUserPresenter extends ListPresenter<BookUser> implements RecordContract.Presenter {

    RecordContract.View2 recordView;
    /**
     * Fixed at construction and sent unchanged in every page request.
     */
    int confirmFlag;

    public ConfirmedUserPresenter(ListView<BookUser> view, int confirmFlag) {
        super(view);
        // The view must also implement RecordContract.View2, or the cast throws
        // ClassCastException.
        recordView = (RecordContract.View2) view;
        this.confirmFlag = confirmFlag;
    }

    @Override
    public Observable<ResList<BookUser>> buildRequest() {
        Map<String, Object> param = new ArrayMap<>();
        param.put("confirmFlag", confirmFlag);
        param.put("paging", paging);
        return DoctorWorkApi.getService().getReservationsList(ReqBase.create(param));
    }

}
