/*
 * Wraps the stored doctor-info view in a new DoctorInfoPresenter on each providePresenter call.
 * The single-instance behaviour comes from PerfectInfoComponent's DoubleCheck provider.
 */
package com.zenmeria.cloudclinic.doctor.di.module;

import com.zenmeria.cloudclinic.doctor.contract.DoctorInfoContract;
import com.zenmeria.cloudclinic.doctor.presenter.DoctorInfoPresenter;

import dagger.Provides;

public class PerfectInfoModule {

  private final DoctorInfoContract.View2 view;

  public PerfectInfoModule(DoctorInfoContract.View2 view) {
    this.view = view;
  }

  @Provides
  public DoctorInfoContract.Presenter providePresenter() {
    return new DoctorInfoPresenter(view);
  }
}
