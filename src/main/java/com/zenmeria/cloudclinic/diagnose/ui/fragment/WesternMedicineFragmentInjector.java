/*
 * Dagger-style member injector for WesternMedicineFragment that holds providers for the report
 * presenter and the western drug adapter. Each injectMembers call passes the presenter provider to
 * BaseFragmentInjector.injectPresenter and stores adapter.get() in the fragment's drugAdapter.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.diagnose.contract.ReportContract;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.WesternDrugAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WesternMedicineFragmentInjector implements MembersInjector {
  private final Provider<ReportContract.Presenter> presenter;

  private final Provider<WesternDrugAdapter> adapter;

  public static MembersInjector<WesternMedicineFragment>  create(Provider<ReportContract.Presenter>
  presenter,Provider<WesternDrugAdapter> adapter){
    return new WesternMedicineFragmentInjector(presenter, adapter);
  }

  /**
   * The raw MembersInjector signature takes Object, so any instance that is not a
   * WesternMedicineFragment throws ClassCastException here.
   */
  @Override
    public void injectMembers(Object instance) {
    injectFragment((WesternMedicineFragment)instance);
  }

  public WesternMedicineFragmentInjector(Provider<ReportContract.Presenter> presenter , Provider<WesternDrugAdapter>adapter) {
    // These asserts check only when Java assertions are enabled.
    assert presenter != null;
    this.presenter = presenter;

    assert adapter != null;
    this.adapter = adapter;
  }

  public void injectFragment(WesternMedicineFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(fragment,presenter);
    fragment.drugAdapter=adapter.get();
  }
}
