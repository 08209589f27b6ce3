/*
 * Income screen: the presenter is a list presenter for paged orders that also loads a money
 * summary for the view to show.
 */
package com.zenmeria.cloudclinic.me.contract;

import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.patient.entity.ListDocOrderMoneyInfo;

/**
 * 收益
 */
public class IncomeContract {
    public interface Presenter extends BaseListPresenter {
        void loadIncome();
    }

    public interface View2 extends BaseView {
        void showIncome(ListDocOrderMoneyInfo data);
    }
}
