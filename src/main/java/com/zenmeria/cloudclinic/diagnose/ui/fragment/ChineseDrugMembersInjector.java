/*
 * Dagger members injector that fills a ChineseDrugFragment with a search-contract presenter and a
 * ChineseDrugAddAdapter. create builds it from two providers. injectMembers forwards to
 * injectFragment, which checks the instance, sets the presenter through the shared base helper and
 * then assigns the adapter field.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.diagnose.contract.ChineseSearchContract;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAddAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChineseDrugMembersInjector implements MembersInjector<ChineseDrugFragment> {
  private final Provider<ChineseSearchContract.Presenter> presenterProvider;

  private final Provider<com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAddAdapter> adapterProvider;

  public ChineseDrugMembersInjector(
      Provider<ChineseSearchContract.Presenter> presenterProvider,
      Provider<ChineseDrugAddAdapter> adapterProvider) {
    // assert runs only when assertions are enabled, so otherwise a null provider goes unnoticed
    // until injection calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChineseDrugFragment> create(
      Provider<ChineseSearchContract.Presenter> presenterProvider,
      Provider<com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAddAdapter> adapterProvider) {
    return new ChineseDrugMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChineseDrugFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(ChineseDrugFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
    // get() is called on every injection, so whether fragments share one adapter depends on how
    // the provider is bound.
    instance.drugAdapter = adapterProvider.get();
  }
}
