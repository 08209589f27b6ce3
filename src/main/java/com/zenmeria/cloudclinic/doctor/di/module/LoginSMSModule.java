/*
 * Stores the code-login view and returns a new CodeLoginPresenter over it on each providePresenter
 * call. Caching happens in LoginSMSComponent's DoubleCheck provider.
 */
package com.zenmeria.cloudclinic.doctor.di.module;

import com.zenmeria.cloudclinic.doctor.contract.CodeLoginContract;
import com.zenmeria.cloudclinic.doctor.presenter.CodeLoginPresenter;

import dagger.Provides;

public class LoginSMSModule {

  CodeLoginContract.View2 view;

  public LoginSMSModule(CodeLoginContract.View2 view) {
    this.view = view;
  }

  @Provides
  public CodeLoginContract.Presenter providePresenter() {
    return new CodeLoginPresenter(view);
  }
}
