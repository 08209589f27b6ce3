/*
 * Gives MeResetPWDActivity its ForgotPasswordContract presenter by passing the stored provider to
 * ActivityInjector. create is only a factory that wraps the constructor.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.me.contract.ForgotPasswordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeResetPWDActivityMembersInjector implements MembersInjector<MeResetPWDActivity> {
  private final Provider<ForgotPasswordContract.Presenter> presenter;

  public MeResetPWDActivityMembersInjector(Provider<ForgotPasswordContract.Presenter> presenter) {
    // Enforced only when Java assertions are on; otherwise a null provider is stored as given.
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<MeResetPWDActivity> create(
      Provider<ForgotPasswordContract.Presenter> presenter) {
    return new MeResetPWDActivityMembersInjector(presenter);
  }

  @Override
  public void injectMembers(MeResetPWDActivity instance) {
    // A null target is rejected before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenter);
  }

}
