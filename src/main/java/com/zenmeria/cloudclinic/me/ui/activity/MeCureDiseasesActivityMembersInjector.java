/*
 * Injects only the ProfileContract presenter into MeCureDiseasesActivity, handing the provider
 * itself to ActivityInjector rather than resolving it here.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.me.contract.ProfileContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeCureDiseasesActivityMembersInjector implements MembersInjector<MeCureDiseasesActivity> {
  private final Provider<ProfileContract.Presenter> presenter;

  public MeCureDiseasesActivityMembersInjector(Provider<ProfileContract.Presenter> presenter) {
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<MeCureDiseasesActivity> create(
      Provider<ProfileContract.Presenter> presenter) {
    return new MeCureDiseasesActivityMembersInjector(presenter);
  }

  @Override
  public void injectMembers(MeCureDiseasesActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before the provider is
    // touched, so nothing is resolved for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenter);
  }

}
