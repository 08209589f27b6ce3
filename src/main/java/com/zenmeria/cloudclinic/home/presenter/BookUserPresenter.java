/*
 * Pages through the users booked from a given start time. The inherited list logic calls
 * buildRequest, which sends startBookTime and the current paging state to getReservationsUser.
 */
package com.zenmeria.cloudclinic.home.presenter;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.ui.ListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.api.service.DoctorWorkApi;
import com.zenmeria.cloudclinic.home.contract.ConsultContract;
import com.zenmeria.cloudclinic.home.entity.BookUser;

import io.reactivex.Observable;

import java.util.Map;

public class BookUserPresenter extends ListPresenter<BookUser> implements ConsultContract.Presenter {

    ConsultContract.View2 consultView;
    long bookTime;

    public BookUserPresenter(ListView<BookUser> view, long bookTime) {
        super(view);
        // The view passed in must also implement ConsultContract.View2, or this cast throws
        // ClassCastException.
        consultView = (ConsultContract.View2) view;
        this.bookTime = bookTime;
    }

    @Override
    public Observable<ResList<BookUser>> buildRequest() {
        Map<String, Object> param = new ArrayMap<>();
        param.put("startBookTime", bookTime);
        // paging comes from ListPresenter, so each call reflects the page requested at that
        // moment.
        param.put("paging", paging);
        return DoctorWorkApi.getService().getReservationsUser(ReqBase.create(param));
    }

}
