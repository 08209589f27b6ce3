/*
 * Supplies a PrescribeRevertActivity with its RecipeContract.Presenter provider through Dagger's
 * MembersInjector interface, handing the actual field work to ActivityInjector.injectPresenter.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.home.contract.RecipeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrescribeRevertActivityInjector implements MembersInjector<PrescribeRevertActivity> {
  private final Provider<RecipeContract.Presenter> presenterProvider;

  public PrescribeRevertActivityInjector(Provider<RecipeContract.Presenter> presenterProvider) {
    // The assert only runs when the JVM has assertions enabled; otherwise it is skipped.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrescribeRevertActivity> create(Provider<RecipeContract.Presenter> presenterProvider) {
    return new PrescribeRevertActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrescribeRevertActivity instance) {
    injectActivity(instance);
  }

  /**
   * A null activity is rejected with a NullPointerException before the provider is passed on.
   */
  public void injectActivity(PrescribeRevertActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(activity, presenterProvider);
  }
}
