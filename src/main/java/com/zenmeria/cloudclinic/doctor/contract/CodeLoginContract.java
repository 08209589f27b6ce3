/*
 * Links the code-login view and presenter: the presenter sends codes, logs in and loads the chat
 * account, and the view hears of each success.
 */
package com.zenmeria.cloudclinic.doctor.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;

public class CodeLoginContract {
	public interface View2 extends BaseView {
		void onCodeSent();
		void onLoginSuccess();
	}

	public interface Presenter extends BasePresenter {
		void sendCode(String phone);
		void login(String actFlag, String password, String phone);
		void loadImAccount();
	}
}
