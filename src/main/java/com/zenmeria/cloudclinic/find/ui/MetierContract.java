/*
 * Contract for a keyword search: the presenter takes a keyword, and the view receives the matching
 * LoginUser.MetierBean list.
 */
package com.zenmeria.cloudclinic.find.ui;

import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;

import java.util.List;

public interface MetierContract {

    interface MetierView extends BaseView {

        void showMetiers(List<LoginUser.MetierBean> list);
    }

    interface MetierPresenter extends BasePresenter {

        void loadMetiers(String keyword);
    }
}
