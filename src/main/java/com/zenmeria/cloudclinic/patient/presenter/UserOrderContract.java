/*
 * Same shape as the order money contract: a paged order list, plus a money total that is delivered
 * through showOrderMoney after loadOrderMoney runs.
 */
package com.zenmeria.cloudclinic.patient.presenter;

import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderMoneyInfo;

/**
 * @title 用户订单的契约类
 */
public class UserOrderContract {
    public interface UserOrderMoneyView extends BaseView {
        void showOrderMoney(ListUserOrderMoneyInfo result);
    }

    public interface UserOrderMoneyPresenter extends BaseListPresenter {
        void loadOrderMoney();
    }
}
