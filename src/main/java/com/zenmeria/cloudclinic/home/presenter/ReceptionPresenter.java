/*
 * Pages through reception lists for ListPresenter and picks one of two endpoints by the type given
 * at construction, sending only the inherited paging state with each request.
 */
package com.zenmeria.cloudclinic.home.presenter;

import com.zenmeria.base.ui.ListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.api.service.DoctorWorkApi;
import com.zenmeria.cloudclinic.home.contract.ReceptionContract;
import com.zenmeria.cloudclinic.home.entity.Recepition;

import io.reactivex.Observable;

/**
 * 全部预约用户列表
 */

public class ReceptionPresenter extends ListPresenter<Recepition> implements ReceptionContract.Presenter {

    ReceptionContract.View2 receptionView;
    /**
     * Declared final, so a presenter always serves the same endpoint; switching lists needs a new
     * presenter.
     */
    final int receptionType;

    public ReceptionPresenter(ListView<Recepition> view, int receptionType) {
        super(view);
        // The view must also implement ReceptionContract.View2, or this cast throws
        // ClassCastException.
        receptionView = (ReceptionContract.View2) view;
        this.receptionType = receptionType;
    }

    @Override
    public Observable<ResList<Recepition>> buildRequest() {
        // Type 0 requests the waiting patients (getReceiveNo); any other value the received ones (getReceiveYes). Both use
        // the current paging state.
        if (receptionType == 0) {
            return DoctorWorkApi.getService().getReceiveNo(ReqBase.createList(paging));
        }
        // For example, a receptionType of 1 or -1 reaches this line.
        return DoctorWorkApi.getService().getReceiveYes(ReqBase.createList(paging));
    }

}
