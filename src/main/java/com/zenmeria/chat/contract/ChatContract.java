/*
 * Declares the chat screen's order contract: the view receives the loaded order and the start or
 * end of an inquiry.
 */
package com.zenmeria.chat.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.entity.OrderInfo;

/**
 * 聊天页面的契约类：患者当前订单的加载、接诊和结束问诊
 */
public class ChatContract {

    public interface View2 extends BaseView {
        /**
         * The patient's current order, null when there is none.
         */
        void onOrderChanged(OrderInfo orderInfo);

        void onInquiryStarted(String orderId, String orderName);

        void onInquiryEnded(String orderId, String orderName);
    }

    public interface Presenter extends BasePresenter {
        void loadOrderInfo(String userId);

        /**
         * The id and name given here come back unchanged in the view's matching callback.
         */
        void acceptInquiry(String orderId, String orderName);

        void endOrderInquiry(String orderId, String orderName);
    }
}
