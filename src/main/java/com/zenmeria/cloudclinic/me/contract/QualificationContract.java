/*
 * Qualification certificates: the presenter submits the changed doctor info, and the view hears
 * back once it is saved.
 */
package com.zenmeria.cloudclinic.me.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;

/**
 * 用户中心-个人信息-资格证书
 */

public class QualificationContract {
    public interface Presenter extends BasePresenter {
        void submitQualification(ReqChangeDocInfo reqChangeDocInfo);
    }

    public interface View2 extends BaseView {

        void onQualificationSaved();
    }
}
