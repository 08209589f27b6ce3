/*
 * Resume editing: the presenter submits the edited doctor info, and the view is notified after a
 * successful save.
 */
package com.zenmeria.cloudclinic.me.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;

/**
 * 用户中心-个人信息-履历
 */

public class ResumeContract {
    public interface Presenter extends BasePresenter {
        void submitResume(ReqChangeDocInfo reqChangeDocInfo);
    }

    public interface View2 extends BaseView {

        void onResumeSaved();
    }
}
