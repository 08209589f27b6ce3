/*
 * Supplies the hospital-organisation screen with a presenter and a list adapter, both derived from
 * the single view passed at construction. Each provider method builds a new object per call; the
 * component caches each one.
 */
package com.zenmeria.cloudclinic.doctor.di.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.doctor.contract.HospitalOrgContract;
import com.zenmeria.cloudclinic.doctor.presenter.HospitalOrgPresenter;
import com.zenmeria.cloudclinic.doctor.entity.HospitalOrg;
import com.zenmeria.cloudclinic.doctor.ui.adapter.HospitalOrgAdapter;

import dagger.Provides;

public class PerfectHosptalOrgModule {

  private final HospitalOrgContract.View2 view;

  public PerfectHosptalOrgModule(HospitalOrgContract.View2 view) {
    this.view = view;
  }

  @Provides
  public HospitalOrgContract.Presenter providePresenter() {
    return new HospitalOrgPresenter(view);
  }

  /**
   * The context is read from the view when this runs, not when the module is built. The view must
   * therefore be able to supply one at the first request on the component's adapter provider.
   */
  @Provides
  public BaseQuickAdapter<HospitalOrg> provideAdapter() {
    return new HospitalOrgAdapter(view.getContext());
  }
}
