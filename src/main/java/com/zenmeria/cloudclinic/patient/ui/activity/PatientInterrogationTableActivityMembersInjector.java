/*
 * Dagger members injector that gives PatientInterrogationTableActivity its health record
 * presenter: it holds one presenter provider and, in injectMembers, passes the activity and that
 * provider to ActivityInjector.injectPresenter.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.patient.presenter.HealthRecordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientInterrogationTableActivityMembersInjector implements MembersInjector<PatientInterrogationTableActivity> {
  private final Provider<HealthRecordContract.HealthRecordPresenter> presenterProvider;

  public PatientInterrogationTableActivityMembersInjector(Provider<HealthRecordContract.HealthRecordPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PatientInterrogationTableActivity> create(
      Provider<HealthRecordContract.HealthRecordPresenter> presenterProvider) {
    return new PatientInterrogationTableActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PatientInterrogationTableActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
