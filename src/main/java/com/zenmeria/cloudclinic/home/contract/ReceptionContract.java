/*
 * Marker view and presenter contracts; ReceptionPresenter supplies the list behaviour through
 * BaseListPresenter.
 */
package com.zenmeria.cloudclinic.home.contract;

import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.BaseView;

/**
 * 全部预约用户列表
 */

public interface ReceptionContract {
    interface View2 extends BaseView {

    }

    interface Presenter extends BaseListPresenter {

    }
}
