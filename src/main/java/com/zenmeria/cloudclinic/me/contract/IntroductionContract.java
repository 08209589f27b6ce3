/*
 * Introduction editing: the presenter submits the changed doctor info, and the view is notified
 * after the save succeeds.
 */
package com.zenmeria.cloudclinic.me.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;

/**
 * 介绍
 */
public class IntroductionContract {
    public interface Presenter extends BasePresenter {
        void submitIntroduction(ReqChangeDocInfo reqChangeDocInfo);
    }

    public interface View2 extends BaseView {
        void onIntroductionSaved();
    }
}
