/*
 * Dagger MembersInjector that fills a DiagnosisActivity's presenter from a Provider of
 * DiagnosisContract.Presenter by passing both to ActivityInjector.injectPresenter; create() is a
 * static factory equivalent to the constructor.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.home.contract.DiagnosisContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosisActivityMembersInjector implements MembersInjector<DiagnosisActivity> {
  private final Provider<DiagnosisContract.Presenter> presenterProvider;

  public DiagnosisActivityMembersInjector(
      Provider<DiagnosisContract.Presenter> presenterProvider) {

    // The assert checks only when Java assertions are enabled; otherwise any value, null included,
    // is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiagnosisActivity> create(
      Provider<DiagnosisContract.Presenter> presenterProvider) {
    return new DiagnosisActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiagnosisActivity instance) {
    // A null instance is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
