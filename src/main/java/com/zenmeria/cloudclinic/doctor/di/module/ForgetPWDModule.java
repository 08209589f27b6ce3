/*
 * Keeps the view given at construction and builds a fresh ForgetPasswordPresenter around it on
 * every providePresenter call. Reuse of a single instance comes only from the component's
 * DoubleCheck wrapper.
 */
package com.zenmeria.cloudclinic.doctor.di.module;

import com.zenmeria.cloudclinic.doctor.contract.ForgetPasswordContract;
import com.zenmeria.cloudclinic.doctor.presenter.ForgetPasswordPresenter;

import dagger.Provides;

public class ForgetPWDModule {

  ForgetPasswordContract.View2 view;

  public ForgetPWDModule(ForgetPasswordContract.View2 view) {
    this.view = view;
  }

  @Provides
  public ForgetPasswordContract.Presenter providePresenter() {
    return new ForgetPasswordPresenter(view);
  }
}
