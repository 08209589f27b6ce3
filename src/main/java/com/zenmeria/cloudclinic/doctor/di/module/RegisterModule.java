/*
 * Keeps the registration view and creates a new RegisterPresenter over it each time
 * providePresenter is called. RegisterComponent's DoubleCheck provider caches the first one.
 */
package com.zenmeria.cloudclinic.doctor.di.module;

import com.zenmeria.cloudclinic.doctor.contract.RegisterContract;
import com.zenmeria.cloudclinic.doctor.presenter.RegisterPresenter;

import dagger.Provides;

public class RegisterModule {

  private final RegisterContract.View2 view;

  public RegisterModule(RegisterContract.View2 view) {
    this.view = view;
  }

  @Provides
  public RegisterContract.Presenter providePresenter() {
    return new RegisterPresenter(view);
  }
}
