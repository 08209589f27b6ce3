/*
 * Dagger members injector that gives a ForgetPWDActivity its password-reset presenter, taken from
 * the stored provider through ActivityInjector.injectPresenter. The static create method and the
 * constructor build the same object.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.doctor.contract.ForgetPasswordContract;

public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPWDActivity> {
  private final Provider<ForgetPasswordContract.Presenter> presenterProvider;

  public ForgetPwdActivity_MembersInjector(
      Provider<ForgetPasswordContract.Presenter> presenterProvider) {
    // Java assertions run only when they are enabled, so without them a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPWDActivity> create(
      Provider<ForgetPasswordContract.Presenter> presenterProvider) {
    return new ForgetPwdActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPWDActivity instance) {
    if (instance == null) {
      // A null activity fails at once with an explicit message, before the provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
