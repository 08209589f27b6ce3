/*
 * Dagger members injector for the add-patient fragment that passes its presenter provider to a
 * shared base injector helper.
 */
package com.zenmeria.cloudclinic.patient.ui.fragment;

import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.patient.presenter.AddPatientContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PatientMobileAddPatientFragmentMembersInjector
    implements MembersInjector {
  private final Provider<AddPatientContract.AddPatientPresenter> builderProvider;

  public static MembersInjector<PatientMobileAddPatientFragment> create(
      Provider<AddPatientContract.AddPatientPresenter> builderProvider) {
    return new PatientMobileAddPatientFragmentMembersInjector(
        builderProvider);
  }

  public void injectFragment(PatientMobileAddPatientFragment instance) {
    // Null instances are rejected before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, builderProvider);
  }

  @Override
  public void injectMembers(Object target) {
    // Unchecked cast: a target of any other type raises ClassCastException.
    injectFragment((PatientMobileAddPatientFragment) target);
  }

  public PatientMobileAddPatientFragmentMembersInjector(
      Provider<AddPatientContract.AddPatientPresenter> builderProvider) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }
}
