/*
 * Drives the code-login screen. Each action starts one network call, and its callback shows a
 * progress dialog on start and, on error, restores the content and toasts the message. A
 * successful login saves the returned token and voucher and then tells the view. loadImAccount
 * saves the chat account id and password to preferences and starts the chat login.
 */
package com.zenmeria.cloudclinic.doctor.presenter;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.chat.ChatManager;
import com.zenmeria.cloudclinic.api.service.CommonApi;
import com.zenmeria.cloudclinic.doctor.api.DoctorApi;
import com.zenmeria.cloudclinic.doctor.contract.CodeLoginContract;
import com.zenmeria.cloudclinic.entity.ImAccountInfo;
import com.zenmeria.cloudclinic.entity.RegisterInfo;

public class CodeLoginPresenter implements CodeLoginContract.Presenter {
	/**
	 * Set once in the constructor and read by every callback, which runs after the starting method
	 * has returned.
	 */
	CodeLoginContract.View2 view;

	public CodeLoginPresenter(CodeLoginContract.View2 view) {
		this.view = view;
	}

	@Override
	public void login(String actFlag, String password, String phone) {
		DoctorApi.login(actFlag, password, phone, view, new DataCallback<RegisterInfo>() {
			@Override
			public void onSuccess(RegisterInfo response) {
				// Auth info is saved before the view is notified, so anything the view does in
				// onLoginSuccess already sees the new token and voucher.
				BaseApplication.getInstance().saveAuthInfo(response.token, response.voucher);
				view.showToast("登录成功");
				view.onLoginSuccess();
			}

			@Override
			public void onError(ApiException e) {
				super.onError(e);
				view.showContent();
				view.showToast(e.getMessage());
			}

			@Override
			public void onStart() {
				super.onStart();
				view.showProgressDialog();
			}
		});
	}

	@Override
	public void sendCode(String phone) {
		// The value passed to sendSmsCode is fixed per flow: this one passes 3, registration
		// passes 1 and password reset passes 2.
		CommonApi.sendSmsCode(phone, 3, view, new DataCallback<Void>() {

			@Override
			public void onError(ApiException e) {
				super.onError(e);
				view.showContent();
				view.showToast(e.getMessage());
			}

			@Override
			public void onSuccess(Void result) {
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
	public void loadImAccount() {
		// Same IM account loading as in PasswordLoginPresenter: results go to preferences and the
		// chat login, and errors only produce a toast.
		CommonApi.getImAccount(view, new DataCallback<ImAccountInfo>() {
			// Unlike the other calls, this onStart shows no progress dialog.
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(ImAccountInfo response) {
				SpUtils.put(BaseApplication.getInstance(), "im_id", response.imId);
				SpUtils.put(BaseApplication.getInstance(), "im_pwd", response.imPwd);
				ChatManager.getInstance().login();
			}

			@Override
			public void onError(ApiException e) {
				super.onError(e);
				view.showToast(e.getMessage());
			}

		});
	}
}
