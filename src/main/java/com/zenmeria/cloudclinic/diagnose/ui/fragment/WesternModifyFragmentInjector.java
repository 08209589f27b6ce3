/*
 * Dagger-style member injector for WesternModifyFragment, built through create or the public
 * constructor with three providers. injectFragment passes the DrugEditContract presenter provider
 * to BaseFragmentInjector.injectPresenter. It then assigns frequencyAdapter and usageAdapter from
 * their providers' get(), and the fragment's initViews and setListeners rely on both adapters.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.diagnose.contract.DrugEditContract;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.FrequencyAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.UsageAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WesternModifyFragmentInjector implements MembersInjector {
  private final Provider<DrugEditContract.Presenter> presenter;

  private final Provider<FrequencyAdapter> frequencyAdapter;

  private final Provider<UsageAdapter> usageAdapter;

  public static MembersInjector<WesternModifyFragment>  create(Provider<DrugEditContract.Presenter>
  presenter,Provider<FrequencyAdapter> frequencyAdapter,Provider<UsageAdapter> usageAdapter){
    return new WesternModifyFragmentInjector(presenter, frequencyAdapter, usageAdapter);
  }

  @Override
    public void injectMembers(Object instance) {
    // The untyped instance is cast here, so any other type throws ClassCastException before the
    // null check in injectFragment runs.
    injectFragment((WesternModifyFragment)instance);
  }

  public WesternModifyFragmentInjector(Provider<DrugEditContract.Presenter> presenter , Provider<FrequencyAdapter>frequencyAdapter , Provider<UsageAdapter>usageAdapter) {
    // These asserts check only when assertions are enabled.
    assert presenter != null;
    this.presenter = presenter;

    assert frequencyAdapter != null;
    this.frequencyAdapter = frequencyAdapter;

    assert usageAdapter != null;
    this.usageAdapter = usageAdapter;
  }

  public void injectFragment(WesternModifyFragment fragment) {
    // A null fragment throws at once, before any provider's get() is called.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(fragment,presenter);
    fragment.frequencyAdapter=frequencyAdapter.get();
    fragment.usageAdapter=usageAdapter.get();
  }
}
