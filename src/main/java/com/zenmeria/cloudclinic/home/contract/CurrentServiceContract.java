/*
 * Contract for the current-work screen: the presenter pages through list data, fetches the current
 * service summary and a status flag, and passes the results to View2.
 */
package com.zenmeria.cloudclinic.home.contract;

import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.entity.CurrServiceInfo;

/**
 * 当前工作
 */

public interface CurrentServiceContract {

    interface View2 extends BaseView {

        void showCurrentService(CurrServiceInfo currServiceInfo);

        /**
         * showServiceStatus
         *
         * @param flag 状态字段
         * @param applyState 接单申请状态
         */
        void showServiceStatus(String flag, int applyState);
    }

    /**
     * In CurrentServicePresenter, updateServiceStatus passes its applyState unchanged to
     * showServiceStatus, along with the server's flag.
     */
    interface Presenter extends BaseListPresenter {

        /**
         *
         * @param applyState 接单申请状态
         */
        void updateServiceStatus(int applyState);

        void loadCurrentService();
    }
}
