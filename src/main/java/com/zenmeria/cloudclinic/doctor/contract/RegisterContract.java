/*
 * Links the registration view and presenter: the presenter sends codes, registers and loads the
 * chat account, and the view is told when a code went out and when registration worked.
 */
package com.zenmeria.cloudclinic.doctor.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;

public class RegisterContract {
	public interface View2 extends BaseView {
		void onCodeSent();
		void onRegisterSuccess();
	}

	public interface Presenter extends BasePresenter {
		void sendCode(String phone);
		void loadImAccount();
		void register(String phone, String password, String verifycode);
	}
}
