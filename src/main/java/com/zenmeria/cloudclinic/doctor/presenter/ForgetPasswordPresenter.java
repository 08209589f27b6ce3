/*
 * Runs the password reset flow: it sends an SMS code, then submits the new password together with
 * that code. Both calls show a progress dialog on start, toast errors and notify the view on
 * success.
 */
package com.zenmeria.cloudclinic.doctor.presenter;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.utils.EncryptUtils;
import com.zenmeria.cloudclinic.api.service.CommonApi;
import com.zenmeria.cloudclinic.doctor.api.DoctorApi;
import com.zenmeria.cloudclinic.doctor.contract.ForgetPasswordContract;

public class ForgetPasswordPresenter implements ForgetPasswordContract.Presenter {
	ForgetPasswordContract.View2 view;

	public ForgetPasswordPresenter(ForgetPasswordContract.View2 view) {
		this.view = view;
	}

	@Override
	public void sendCode(String phoneNumber) {
		// Passes 2 to sendSmsCode, while registration passes 1 and code login passes 3.
		CommonApi.sendSmsCode(phoneNumber, 2, view, new DataCallback<Void>() {
			@Override
			public void onStart() {
				super.onStart();
				view.showProgressDialog();
			}

			@Override
			public void onSuccess(Void result) {
				view.onCodeSent();
				view.showContent();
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
	public void resetPassword(String password, String phone, String verifycode) {
		// Only the password is encrypted before sending, and the phone and code go out as entered.
		DoctorApi.updatePassword(EncryptUtils.encrypt(password), phone, verifycode, view, new DataCallback<Void>() {

			@Override
			public void onStart() {
				super.onStart();
				view.showProgressDialog();
			}

			@Override
			public void onSuccess(Void result) {
				view.onPasswordReset();
				view.showContent();
			}

			@Override
			public void onError(ApiException e) {
				super.onError(e);
				view.showContent();
				view.showToast(e.getMessage());
			}

		});
	}
}
