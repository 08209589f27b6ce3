/*
 * Contract for loading one diagnosis order's details: the presenter fetches them, with an optional
 * type, and hands them to View2 through showDiagnoseDetails.
 */
package com.zenmeria.cloudclinic.home.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.home.entity.DiagnoseDetailsInfo;

/**
 * 诊疗订单.
 */
public interface DiagnoseDetailsContract {

    interface Presenter extends BasePresenter {

        /**
         * 加载诊疗订单详情.
         *
         * @param type 类型，可为空
         */
        void loadDiagnoseDetails(String type);
    }

    interface View2 extends BaseView {

        void showDiagnoseDetails(DiagnoseDetailsInfo diagnoseDetailsInfo);
    }
}
