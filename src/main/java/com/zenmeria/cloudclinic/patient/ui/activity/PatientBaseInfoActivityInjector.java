/*
 * Dagger members injector that fills a PatientBaseInfoActivity from a presenter provider handed in
 * at construction. create and the constructor both keep that provider. injectMembers forwards to
 * injectActivity, which rejects a null activity and then passes the provider to
 * ActivityInjector.injectPresenter.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.patient.presenter.PatientInfoContract;

import javax.inject.Provider;

public final class PatientBaseInfoActivityInjector
    implements dagger.MembersInjector<PatientBaseInfoActivity> {
  private final Provider<PatientInfoContract.PatientInfoPresenter> presenterProvider;

  public PatientBaseInfoActivityInjector(Provider<PatientInfoContract.PatientInfoPresenter> presenterProvider) {
    // The assert checks only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<PatientBaseInfoActivity> create(Provider<PatientInfoContract.PatientInfoPresenter> presenterProvider) {
    return new PatientBaseInfoActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PatientBaseInfoActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(PatientBaseInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
