/*
 * User info: the presenter loads the doctor's profile and a share text, and each result goes to
 * its own view method.
 */
package com.zenmeria.cloudclinic.me.contract;

import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;

/**
 * 用户信息
 */
public class UserInfoContract {
    public interface Presenter extends BasePresenter {
        void loadUserInfo();

        void loadShareInfo();
    }

    public interface View2 extends BaseView {
        void showUserInfo(LoginUser data);

        void showShareInfo(String data);
    }
}
