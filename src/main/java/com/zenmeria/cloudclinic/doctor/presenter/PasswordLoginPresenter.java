/*
 * Drives password login: the password is encrypted and sent with the phone and actFlag. On success
 * the token and voucher are saved and the view is told. loadImAccount fetches the chat account
 * separately. Errors in both calls end in a toast, and the login error path also restores the
 * content.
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
import com.zenmeria.cloudclinic.doctor.contract.PasswordLoginContract;
import com.zenmeria.cloudclinic.entity.ImAccountInfo;
import com.zenmeria.cloudclinic.entity.RegisterInfo;

public class PasswordLoginPresenter implements PasswordLoginContract.Presenter {
	PasswordLoginContract.View2 view;

	public PasswordLoginPresenter(PasswordLoginContract.View2 view) {
		this.view = view;
	}

	@Override
	public void login(String actFlag, String password, String phone) {
		// Encrypts here, so DoctorApi.login receives the encrypted form rather than the typed
		// password.
		DoctorApi.login(actFlag, EncryptUtils.encrypt(password), phone, view, new DataCallback<RegisterInfo>() {
			@Override
			public void onStart() {
				super.onStart();
				view.showProgressDialog();
			}

			@Override
			public void onSuccess(RegisterInfo response) {
				// Saved before onLoginSuccess, so the view's follow-up calls see the new token.
				BaseApplication.getInstance().saveAuthInfo(response.token, response.voucher);
				view.showToast("登录成功");
				view.onLoginSuccess();
			}

			@Override
			public void onError(ApiException e) {
				super.onError(e);
				view.showToast(e.getMessage());
				view.showContent();
			}

		});
	}

	@Override
	public void loadImAccount() {
		// On success this stores the IM id and password under "im_id" and "im_pwd", logs in to chat
		// with them and leaves the view unchanged. On error it only shows a toast.
		CommonApi.getImAccount(view, new DataCallback<ImAccountInfo>() {
			// Shows no progress dialog, so this load leaves the screen as it is.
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
