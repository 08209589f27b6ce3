/*
 * Pairs an order screen with its presenter: the screen shows a paged list through
 * BaseListPresenter, plus a money total that arrives via showOrderMoney after loadOrderMoney.
 */
package com.zenmeria.cloudclinic.patient.presenter;

import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderMoneyInfo;

/**
 * @title 订单的契约类
 */
public class OrderMoneyContract {
    public interface OrderMoneyView extends BaseView {
        void showOrderMoney(ListUserOrderMoneyInfo result);
    }

    public interface OrderMoneyPresenter extends BaseListPresenter {
        void loadOrderMoney();
    }
}
