/*
 * Dagger Factory for the hospital-organisation list adapter. provide, reached also through get,
 * calls the module's provideAdapter and rejects a null with a NullPointerException carrying a
 * fixed message. The component obtains it through create and wraps it in DoubleCheck, so the
 * adapter is made only once.
 */
package com.zenmeria.cloudclinic.doctor.di.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.doctor.entity.HospitalOrg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerfectHosptalOrgAdapterFactory implements Factory {
  private final PerfectHosptalOrgModule module;

  @Override
  public Object get() {
    return provide();
  }

  public PerfectHosptalOrgAdapterFactory(PerfectHosptalOrgModule module) {
    assert module != null;
    this.module = module;
  }

  public BaseQuickAdapter<HospitalOrg> provide() {
    return Preconditions.checkNotNull(
        module.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseQuickAdapter<HospitalOrg>> create(PerfectHosptalOrgModule module) {
    return new PerfectHosptalOrgAdapterFactory(module);
  }
}
