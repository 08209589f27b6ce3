/*
 * Drives the booking-detail screen for one booking id. loadBookDetails fetches the booking and
 * caches it. loadIllnessDetails reads the illness id from that cache, so it must run after a
 * successful detail load. confirmBook and refuseBook post the decision with the same id. Each
 * request shows a progress dialog when it starts and returns to content on success or error, and
 * errors are shown as a toast.
 */
package com.zenmeria.cloudclinic.home.presenter;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.service.DoctorWorkApi;
import com.zenmeria.cloudclinic.api.service.IllnessApi;
import com.zenmeria.cloudclinic.entity.IllnessDetails;
import com.zenmeria.cloudclinic.home.contract.BookContract;
import com.zenmeria.cloudclinic.home.entity.BookDetails;

import java.util.Date;
import java.util.Map;

/**
 * 全部预约用户详情
 */

public class BookPresenter implements BookContract.Presenter {
    BookContract.View2 view;
    /**
     * Set only by a successful loadBookDetails; it stays null until then.
     */
    BookDetails bookDetails;
    /**
     * Id of the booking this presenter serves; it is sent as id in every request.
     */
    String bookId;

    public BookPresenter(BookContract.View2 view, String bookId) {
        this.view = view;
        this.bookId = bookId;
    }

    @Override
    public void loadBookDetails() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", bookId);
        DoctorWorkApi.getBookDetails(view, ReqBase.create(params), new DataCallback<BookDetails>() {
            @Override
            public void onSuccess(BookDetails bookDetails) {
                view.showContent();
                // Cached so that loadIllnessDetails can read its illnessId.
                BookPresenter.this.bookDetails = bookDetails;
                view.showBookDetails(bookDetails);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Each callback matches this onStart with a showContent call in both onSuccess and
                // onError, so the view leaves the progress state whichever way the request ends.
                view.showProgressDialog();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.showContent();
                view.showToast(e.getMessage());
            }
        });
    }


    @Override
    public void loadIllnessDetails() {
        // Without a loaded booking there is no illness id to send, so the call does nothing and
        // the view gets no callback.
        if (bookDetails == null) {
            return;
        }
        IllnessApi.getIllnessDetails(view, bookDetails.illnessId, "", new DataCallback<IllnessDetails>() {

            @Override
            public void onSuccess(IllnessDetails illnessDetails) {
                view.showContent();
                view.showIllnessDetails(illnessDetails);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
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
    public void confirmBook(Date time, String remark) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", bookId);
        // time must be non-null; it is sent as epoch milliseconds, so a Date one second after the
        // epoch becomes 1000.
        params.put("confirmTime", time.getTime());
        // Null and empty remarks are both left out of the request rather than sent as empty text.
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        DoctorWorkApi.agreeReservation(view, ReqBase.create(params), new DataCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                view.showContent();
                view.onBookConfirmed();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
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
    public void refuseBook(String remark) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", bookId);
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        // The remark is optional here, as in confirmBook.
        DoctorWorkApi.refuseReservation(view, ReqBase.create(params), new DataCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                view.showContent();
                view.onBookRefused();
                // Unlike a confirmation, a refusal also shows a success toast after the view is
                // notified.
                view.showToast("提交成功");
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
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
}
