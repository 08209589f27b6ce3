/*
 * Forgot-password flow in two steps: request an SMS code for a phone, then reset the password with
 * that code, each step with its own view callback.
 */
package com.zenmeria.cloudclinic.me.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;

/**
 * 登录密码修改 忘记密码
 */
public class ForgotPasswordContract {
    public interface Presenter extends BasePresenter {
        void sendCode(String phone);

        void resetPassword(String phone, String password, String verifyCode);
    }

    public interface View2 extends BaseView {
        void onCodeSent();

        void onPasswordReset();
    }
}
