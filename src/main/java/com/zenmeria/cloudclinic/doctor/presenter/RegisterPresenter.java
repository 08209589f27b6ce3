/*
 * Runs doctor registration: sendCode requests an SMS code, register submits the phone, the
 * encrypted password and that code, and loadImAccount fetches the chat account. The registration
 * and code calls show a progress dialog while running and toast any error. A successful
 * registration saves the returned token and voucher, as the login presenters do, before notifying
 * the view.
 */
package com.zenmeria.cloudclinic.doctor.presenter;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.utils.EncryptUtils;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.chat.ChatManager;
import com.zenmeria.cloudclinic.api.service.CommonApi;
import com.zenmeria.cloudclinic.doctor.api.DoctorApi;
import com.zenmeria.cloudclinic.doctor.contract.RegisterContract;
import com.zenmeria.cloudclinic.entity.ImAccountInfo;
import com.zenmeria.cloudclinic.entity.RegisterInfo;

public class RegisterPresenter implements RegisterContract.Presenter {
	RegisterContract.View2 view;

	public RegisterPresenter(RegisterContract.View2 view) {
		this.view = view;
	}

	@Override
	public void register(String phone, String password, String verifycode) {
		// The password is encrypted before it reaches DoctorApi, while the phone and code are sent
		// as entered.
		DoctorApi.register(phone, EncryptUtils.encrypt(password), verifycode, view, new DataCallback<RegisterInfo>() {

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

			@Override
			public void onSuccess(RegisterInfo result) {
				// The order on success is: clear the dialog, save auth info, toast, then notify
				// the view, so onRegisterSuccess runs with the token already stored.
				view.showContent();
				BaseApplication.getInstance().saveAuthInfo(result.token, result.voucher);
				view.showToast("注册成功");
				view.onRegisterSuccess();
			}

		});
	}

	@Override
	public void sendCode(String phone) {
		// Passes 1 to sendSmsCode, while password reset passes 2 and code login passes 3.
		CommonApi.sendSmsCode(phone, 1, view, new DataCallback<Void>() {

			@Override
			public void onError(ApiException e) {
				super.onError(e);
				view.showContent();
				view.showToast(e.getMessage());
			}

			@Override
			public void onSuccess(Void result) {
				view.showContent();
				view.onCodeSent();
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
		// Same IM account loading as in the login presenters. On success it writes to preferences
		// and logs in to chat, and on error it only shows a toast.
		CommonApi.getImAccount(view, new DataCallback<ImAccountInfo>() {
			// No progress dialog is shown for the chat account load.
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
