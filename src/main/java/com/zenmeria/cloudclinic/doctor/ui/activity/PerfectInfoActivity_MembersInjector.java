/*
 * Dagger members injector that puts the doctor-info presenter into a PerfectInfoActivity through
 * ActivityInjector.injectPresenter. Creating it through create or through the constructor gives
 * the same result.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.doctor.contract.DoctorInfoContract;

public final class PerfectInfoActivity_MembersInjector implements MembersInjector<PerfectInfoActivity> {
  private final Provider<DoctorInfoContract.Presenter> presenterProvider;

  public PerfectInfoActivity_MembersInjector(
      Provider<DoctorInfoContract.Presenter> presenterProvider) {
    // This check is active only with Java assertions enabled; without them a null provider is kept
    // as it is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PerfectInfoActivity> create(
      Provider<DoctorInfoContract.Presenter> presenterProvider) {
    return new PerfectInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PerfectInfoActivity instance) {
    if (instance == null) {
      // A null target fails here with a clear message instead of failing inside the injection
      // helper.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
