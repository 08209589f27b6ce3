/*
 * Fills the injected members of a WesternMedicineDetailsFragment from two Dagger providers. create
 * builds the injector and injectMembers forwards to injectFragment. That method first hands the
 * presenter provider to BaseFragmentInjector, then sets drugAdapter.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.diagnose.contract.ImageContract;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.WesternDrugAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WesternMedicineDetailsFragmentInjector implements MembersInjector {
  private final Provider<ImageContract.Presenter> presenterProvider;

  private final Provider<WesternDrugAdapter> drugAdapterProvider;

  /**
   * The unchecked cast throws ClassCastException for any object that is not a
   * WesternMedicineDetailsFragment.
   */
  @Override public void injectMembers(Object o) {
    injectFragment((WesternMedicineDetailsFragment) o);
  }

  public WesternMedicineDetailsFragmentInjector(Provider<ImageContract.Presenter> presenterProvider, Provider<WesternDrugAdapter> drugAdapterProvider) {
    // The null checks run only when the JVM has assertions enabled, so a null provider can
    // otherwise get through and fail later in injectFragment.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert drugAdapterProvider != null;
    this.drugAdapterProvider = drugAdapterProvider;
  }

  public static MembersInjector<WesternMedicineDetailsFragment> create(Provider<ImageContract.Presenter> presenterProvider, Provider<WesternDrugAdapter> drugAdapterProvider) {
    return new WesternMedicineDetailsFragmentInjector(presenterProvider, drugAdapterProvider);
  }

  public void injectFragment(WesternMedicineDetailsFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(fragment, presenterProvider);
    // get() is called on every injection, so each fragment receives whatever instance the
    // provider's scope returns.
    fragment.drugAdapter = drugAdapterProvider.get();
  }

}
