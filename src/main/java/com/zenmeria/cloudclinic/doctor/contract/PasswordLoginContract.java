/*
 * Links the password-login view and presenter: the presenter logs in and loads the chat account,
 * and the view learns when login succeeded.
 */
package com.zenmeria.cloudclinic.doctor.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;

public class PasswordLoginContract {
	public interface View2 extends BaseView {
		void onLoginSuccess();
	}

	public interface Presenter extends BasePresenter {
		void login(String actFlag, String password, String phone);
		void loadImAccount();
	}
}
