/*
 * Profile editing: the presenter saves changed doctor info and searches specialties, and the view
 * shows the matches and a saved signal.
 */
package com.zenmeria.cloudclinic.me.contract;

import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;

import java.util.List;

/**
 * 医生简历
 */
public class ProfileContract {
    public interface Presenter extends BasePresenter {
        void submitProfile(ReqChangeDocInfo reqChangeDocInfo);

        /**
         * The key is sent as the name filter of the specialty search.
         */
        void loadSpecialties(String key);
    }

    public interface View2 extends BaseView {
        /**
         * 显示科室相关信息
         */
        void showSpecialties(List<LoginUser.MetierBean> data);

        void onProfileSaved();
    }
}
