/*
 * Dagger Factory for the hospital-organisation presenter. get defers to provide, which returns the
 * module's presenter or throws a NullPointerException if the module returned null. create is how
 * PerfectHosptalOrgComponent obtains it.
 */
package com.zenmeria.cloudclinic.doctor.di.module;

import com.zenmeria.cloudclinic.doctor.contract.HospitalOrgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerfectHosptalOrgPresenterFactory implements Factory {
  private final PerfectHosptalOrgModule module;

  @Override
  public Object get() {
    return provide();
  }

  public PerfectHosptalOrgPresenterFactory(PerfectHosptalOrgModule module) {
    assert module != null;
    this.module = module;
  }

  public HospitalOrgContract.Presenter provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HospitalOrgContract.Presenter> create(PerfectHosptalOrgModule module) {
    return new PerfectHosptalOrgPresenterFactory(module);
  }
}
