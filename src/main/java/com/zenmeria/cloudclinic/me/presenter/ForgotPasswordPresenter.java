/*
 * Runs the two steps of the forgot-password flow. sendCode asks CommonApi for an SMS code, and
 * resetPassword sends the phone, the encrypted password and the code through MeApi. Both show a
 * progress dialog on start and return the view to its content state when the call ends, on success
 * or on error.
 */
package com.zenmeria.cloudclinic.me.presenter;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.utils.PasswordUtils;
import com.zenmeria.cloudclinic.api.service.CommonApi;
import com.zenmeria.cloudclinic.me.api.MeApi;
import com.zenmeria.cloudclinic.me.contract.ForgotPasswordContract;

/**
 * 登录密码修改 忘记密码
 */
public class ForgotPasswordPresenter implements ForgotPasswordContract.Presenter {
    ForgotPasswordContract.View2 view;

    public ForgotPasswordPresenter(ForgotPasswordContract.View2 view) {
        this.view = view;
    }

    @Override
    public void sendCode(String phone) {
        // The second argument is the fixed value 2, and the view also serves as the lifecycle
        // owner of the request.
        CommonApi.sendSmsCode(phone, 2, view, new DataCallback<Void>() {

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                view.showToast(error.getMessage());
                view.showContent();
            }

            @Override
            public void onSuccess(Void data) {
                view.onCodeSent();
                view.showContent();
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }
        });
    }

    @Override
    public void resetPassword(String phone, String password, String verifyCode) {
        // Only the output of PasswordUtils.encrypt is passed on; the plain password is never
        // handed to MeApi.
        MeApi.resetPassword(phone, PasswordUtils.encrypt(password), verifyCode,view, new DataCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                view.onPasswordReset();
                view.showContent();
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                view.showContent();
                view.showToast(error.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }
        });
    }
}
