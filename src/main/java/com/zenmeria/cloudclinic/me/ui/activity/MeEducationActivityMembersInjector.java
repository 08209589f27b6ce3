/*
 * Supplies MeEducationActivity with a ResumeContract presenter by passing its provider to
 * ActivityInjector. The class keeps that single provider and has no other state.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.me.contract.ResumeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeEducationActivityMembersInjector implements MembersInjector<MeEducationActivity> {
  private final Provider<ResumeContract.Presenter> presenter;

  public MeEducationActivityMembersInjector(Provider<ResumeContract.Presenter> presenter) {
    // Enforced only when Java assertions are enabled.
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<MeEducationActivity> create(
      Provider<ResumeContract.Presenter> presenter) {
    return new MeEducationActivityMembersInjector(presenter);
  }

  @Override
  public void injectMembers(MeEducationActivity instance) {
    // A null target fails fast with an explicit NullPointerException instead of reaching
    // ActivityInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenter);
  }

}
