/*
 * Injects a ChineseMedicineDetailsFragment with a diagnose-record presenter and a
 * ChineseDrugAdapter. Construction stores both providers after assert checks. injectMembers
 * delegates to injectFragment, which rejects null and then fills the presenter and the adapter in
 * that order.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.diagnose.contract.DiagnoseRecordContract;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChineseMedicineDetailsMembersInjector implements MembersInjector<ChineseMedicineDetailsFragment> {
  private final Provider<DiagnoseRecordContract.Presenter> presenterProvider;

  private final Provider<com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAdapter> adapterProvider;

  public ChineseMedicineDetailsMembersInjector(
      Provider<DiagnoseRecordContract.Presenter> presenterProvider,
      Provider<ChineseDrugAdapter> adapterProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails later, when
    // injection calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChineseMedicineDetailsFragment> create(
      Provider<DiagnoseRecordContract.Presenter> presenterProvider,
      Provider<com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAdapter> adapterProvider) {
    return new ChineseMedicineDetailsMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChineseMedicineDetailsFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(ChineseMedicineDetailsFragment instance) {
    if (instance == null) {
      // Fails fast with a NullPointerException, so a null fragment is reported at injection
      // instead of at first use of its fields.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
    // A new get() runs per injection; whether the adapter is shared depends on the provider's
    // binding.
    instance.drugAdapter = adapterProvider.get();
  }
}
