/*
 * Dagger members injector for PatientFragment. It holds one provider for the presenter and one for
 * the adapter, and on injectMembers it hands each to BaseFragmentInjector, presenter first. create
 * is a static factory that simply calls the constructor.
 */
package com.zenmeria.cloudclinic.patient.ui.fragment;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.patient.presenter.PatientListContract;
import com.zenmeria.cloudclinic.patient.entity.PatientListInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PatientFragment_MembersInjector implements MembersInjector<PatientFragment> {
  private final Provider<PatientListContract.PatientListPresenter> presenterProvider;

  private final Provider<BaseQuickAdapter<PatientListInfo>> adapterProvider;

  public PatientFragment_MembersInjector(
      Provider<PatientListContract.PatientListPresenter> presenterProvider,
      Provider<BaseQuickAdapter<PatientListInfo>> adapterProvider) {
    // Java assert statements run only when assertions are enabled, so otherwise a null provider is
    // stored without any error here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PatientFragment> create(
      Provider<PatientListContract.PatientListPresenter> presenterProvider,
      Provider<BaseQuickAdapter<PatientListInfo>> adapterProvider) {
    return new PatientFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PatientFragment instance) {
    // A null target fails at once with NullPointerException, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
    BaseFragmentInjector.injectAdapter(instance, adapterProvider);
  }
}
