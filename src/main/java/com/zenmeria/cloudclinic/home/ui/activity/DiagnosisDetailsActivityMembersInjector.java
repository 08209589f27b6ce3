/*
 * Dagger MembersInjector for DiagnosisDetailsActivity, whose one injected member is the presenter,
 * supplied by a Provider of DiagnoseDetailsContract.Presenter and handed with the activity to
 * ActivityInjector.injectPresenter.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.home.contract.DiagnoseDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosisDetailsActivityMembersInjector
    implements MembersInjector<DiagnosisDetailsActivity> {
  private final Provider<DiagnoseDetailsContract.Presenter> presenterProvider;

  public DiagnosisDetailsActivityMembersInjector(
      Provider<DiagnoseDetailsContract.Presenter> presenterProvider) {
    // The assert runs only with assertions enabled; without them a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiagnosisDetailsActivity> create(
      Provider<DiagnoseDetailsContract.Presenter> presenterProvider) {
    return new DiagnosisDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiagnosisDetailsActivity instance) {
    // A null instance fails fast with a NullPointerException, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
