/*
 * Contract for one prescription's details: loadPrescribeDetail fetches them and the view receives
 * the result in showPrescribeDetail.
 */
package com.zenmeria.cloudclinic.home.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.home.entity.PrescribeDetailsInfo;

/**
 * 处方详情
 */

public interface PrescribeDetailContract {
    interface View2 extends BaseView {

        void showPrescribeDetail(PrescribeDetailsInfo prescribeDetailsInfo);
    }

    interface Presenter extends BasePresenter {

        void loadPrescribeDetail();
    }
}
