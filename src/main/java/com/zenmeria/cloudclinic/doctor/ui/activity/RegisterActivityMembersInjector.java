/*
 * Dagger members injector for RegisterActivity: it holds a Provider of the register presenter and,
 * for each activity passed in, hands the activity and that provider to
 * ActivityInjector.injectPresenter, which decides what gets set.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.doctor.contract.RegisterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivityMembersInjector
    implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterContract.Presenter> providerProvider;

  public RegisterActivityMembersInjector(
      Provider<RegisterContract.Presenter> providerProvider) {
    // The assert only runs when JVM assertions are enabled, so otherwise a null provider is
    // accepted here.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public void injectMembers(final RegisterActivity instance) {
    injectRegisterActivity(instance);
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterContract.Presenter> providerProvider) {
    return new RegisterActivityMembersInjector(providerProvider);
  }

  public void injectRegisterActivity(RegisterActivity registerActivity) {
    // A null activity fails here with an explicit message, before injectPresenter is reached.
    if (registerActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    ActivityInjector.injectPresenter(registerActivity, providerProvider);
  }
}
