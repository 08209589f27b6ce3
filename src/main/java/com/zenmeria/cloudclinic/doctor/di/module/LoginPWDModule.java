/*
 * Holds the password-login view and wraps it in a new PasswordLoginPresenter each time
 * providePresenter runs. The component's DoubleCheck provider is what limits this to one call.
 */
package com.zenmeria.cloudclinic.doctor.di.module;

import com.zenmeria.cloudclinic.doctor.contract.PasswordLoginContract;
import com.zenmeria.cloudclinic.doctor.presenter.PasswordLoginPresenter;

import dagger.Provides;

public class LoginPWDModule {

  PasswordLoginContract.View2 view;

  public LoginPWDModule(PasswordLoginContract.View2 view) {
    this.view = view;
  }

  @Provides
  public PasswordLoginContract.Presenter providePresenter() {
    return new PasswordLoginPresenter(view);
  }
}
