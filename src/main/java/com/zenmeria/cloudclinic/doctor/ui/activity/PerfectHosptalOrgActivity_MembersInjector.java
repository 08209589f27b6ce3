/*
 * Dagger members injector for the hospital and organization screen. It gives the activity two
 * dependencies: a presenter through ActivityInjector and a list adapter of HospitalOrg items
 * through BaseLoadMoreActivityInjector. Each provider is stored at construction and read only
 * inside injectMembers, so each injection asks the providers again instead of reusing earlier
 * instances held here.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.base.ui.activity.BaseLoadMoreActivityInjector;
import com.zenmeria.cloudclinic.doctor.contract.HospitalOrgContract;
import com.zenmeria.cloudclinic.doctor.entity.HospitalOrg;

public final class PerfectHosptalOrgActivity_MembersInjector
    implements MembersInjector<PerfectHosptalOrgActivity> {
  private final Provider<HospitalOrgContract.Presenter> presenterProvider;

  private final Provider<BaseQuickAdapter<HospitalOrg>> adapterProvider;

  public PerfectHosptalOrgActivity_MembersInjector(
      Provider<HospitalOrgContract.Presenter> presenterProvider,
      Provider<BaseQuickAdapter<HospitalOrg>> adapterProvider) {
    // The assertion checks take effect only when Java assertions are enabled; otherwise null
    // providers are stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PerfectHosptalOrgActivity> create(
      Provider<HospitalOrgContract.Presenter> presenterProvider,
      Provider<BaseQuickAdapter<HospitalOrg>> adapterProvider) {
    return new PerfectHosptalOrgActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PerfectHosptalOrgActivity instance) {
    // A null activity is rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The presenter is injected first and the adapter second; neither call receives the other's
      // result.
      ActivityInjector.injectPresenter(instance, presenterProvider);
      BaseLoadMoreActivityInjector.injectAdapter(instance, adapterProvider);
  }
}
