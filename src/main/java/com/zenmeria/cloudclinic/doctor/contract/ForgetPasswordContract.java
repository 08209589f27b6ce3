/*
 * Links the password reset view and presenter: the presenter sends a code and resets the password,
 * and the view is told after each step succeeds.
 */
package com.zenmeria.cloudclinic.doctor.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;

public class ForgetPasswordContract {
	public interface View2 extends BaseView {
		void onCodeSent();
		void onPasswordReset();
	}

	public interface Presenter extends BasePresenter {
		void sendCode(String phoneNumber);
		void resetPassword(String password, String phone, String verifycode);
	}
}
