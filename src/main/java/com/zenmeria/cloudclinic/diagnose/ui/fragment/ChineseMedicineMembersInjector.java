/*
 * Injects a ChineseMedicineFragment with a Chinese drug presenter and a ChineseDrugAdapter through
 * two Dagger providers. injectMembers only forwards to injectFragment, which can also be called
 * directly and rejects a null instance.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.diagnose.contract.ChineseDrugContract;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChineseMedicineMembersInjector implements MembersInjector<ChineseMedicineFragment> {
  private final Provider<ChineseDrugContract.Presenter> presenterProvider;

  private final Provider<ChineseDrugAdapter> adapterProvider;

  public ChineseMedicineMembersInjector(
      Provider<ChineseDrugContract.Presenter> presenterProvider,
      Provider<ChineseDrugAdapter> adapterProvider) {
    // assert runs only when assertions are enabled, so a null provider may otherwise pass
    // construction.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChineseMedicineFragment> create(
      Provider<ChineseDrugContract.Presenter> presenterProvider,
      Provider<ChineseDrugAdapter> adapterProvider) {
    return new ChineseMedicineMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChineseMedicineFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(ChineseMedicineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
    // The adapter goes into chineseDrugAdapter rather than a drugAdapter field, with one get() per
    // injection.
    instance.chineseDrugAdapter = adapterProvider.get();
  }
}
