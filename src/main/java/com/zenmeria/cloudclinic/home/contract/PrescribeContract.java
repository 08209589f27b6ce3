/*
 * Contract for the prescription screen: the presenter fetches a list of prescriptions and the
 * details of one prescription, and View2 receives each through its own show method.
 */
package com.zenmeria.cloudclinic.home.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.home.entity.PrescribeDetailInfo;
import com.zenmeria.cloudclinic.home.entity.PrescribeListInfo;

import java.util.List;

/**
 * 处方管理 列表
 */

public interface PrescribeContract {
    interface View2 extends BaseView {

        void showPrescribeList(List<PrescribeListInfo> prescribeList);

        void showPrescribeInfo(PrescribeDetailInfo prescribeDetailsInfo);
    }

    interface Presenter extends BasePresenter {

        void loadPrescribeList();

        void loadPrescribeInfo();
    }
}
