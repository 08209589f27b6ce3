/*
 * Adapts PerfectInfoModule to Dagger's Factory. get calls provide, which returns the module's
 * DoctorInfoContract presenter and converts a null into a NullPointerException with a fixed
 * message. The component builds it through create.
 */
package com.zenmeria.cloudclinic.doctor.di.module;

import com.zenmeria.cloudclinic.doctor.contract.DoctorInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerfectInfoPresenterFactory implements Factory {
  private final PerfectInfoModule module;

  @Override
  public Object get() {
    return provide();
  }

  public PerfectInfoPresenterFactory(PerfectInfoModule module) {
    assert module != null;
    this.module = module;
  }

  public DoctorInfoContract.Presenter provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoctorInfoContract.Presenter> create(PerfectInfoModule module) {
    return new PerfectInfoPresenterFactory(module);
  }
}
