/*
 * Sends the chat screen's three order requests through IllnessApi and reports each to the view.
 * Every request shows a progress dialog on start and returns the view to its content on both
 * success and failure. Success hands the view the order or the echoed id and name; failure shows
 * the error message as a toast.
 */
package com.zenmeria.chat.contract.presenter;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.chat.contract.ChatContract;
import com.zenmeria.cloudclinic.api.service.IllnessApi;
import com.zenmeria.cloudclinic.entity.OrderInfo;

/**
 * 聊天页面的Presenter实现类
 */
public class ChatPresenterImpl implements ChatContract.Presenter {

    ChatContract.View2 view;

    public ChatPresenterImpl(ChatContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadOrderInfo(String userId) {
        // The view is passed to the request along with the callback; onSuccess forwards the order
        // exactly as received.
        IllnessApi.getInquisitionOrder(view, userId, new DataCallback<OrderInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }

            @Override
            public void onSuccess(OrderInfo orderInfo) {
                view.showContent();
                view.onOrderChanged(orderInfo);
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs first, so the base callback's handling happens before the
                // view is reset and the message shown.
                super.onError(e);
                view.showContent();
                view.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void acceptInquiry(final String orderId, final String orderName) {
        // The final parameters let the anonymous callback hand the id and name back in
        // onInquiryStarted; the request itself is sent with the id only.
        IllnessApi.acceptOrder(view, orderId, new DataCallback<Void>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }

            @Override
            public void onSuccess(Void data) {
                view.showContent();
                view.onInquiryStarted(orderId, orderName);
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
    public void endOrderInquiry(final String orderId, final String orderName) {
        // As in acceptInquiry, only the id goes to the request, and both values return to the view
        // in onInquiryEnded.
        IllnessApi.finishLaunch(view, orderId, new DataCallback<Void>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }

            @Override
            public void onSuccess(Void data) {
                view.showContent();
                view.onInquiryEnded(orderId, orderName);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.showContent();
                view.showToast(e.getMessage());
            }
        });
    }
}
