/*
 * Fills an AddDrugUsageFragment's injected members from four javax.inject providers. The
 * constructor or create stores the providers, and each injectMembers call delegates to
 * injectFragment. That method hands the presenter provider to BaseFragmentInjector and assigns
 * fresh values from the other three straight into the fragment's fields. The fragment must exist
 * before injection, and its fields are set only once injectFragment has run.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import com.zenmeria.base.bus.RxBus;
import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.diagnose.contract.DrugEditContract;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.FrequencyAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.UsageAdapter;

public final class AddDrugUsageFragmentMembersInjector implements dagger.MembersInjector<AddDrugUsageFragment> {
    
    private final javax.inject.Provider<DrugEditContract.Presenter> presenter;
          
    private final javax.inject.Provider<FrequencyAdapter> frequencyAdapter;
      
    private final javax.inject.Provider<RxBus> rxBus;
      
    private final javax.inject.Provider<UsageAdapter> usageAdapter;

  public AddDrugUsageFragmentMembersInjector(
      javax.inject.Provider<DrugEditContract.Presenter> presenter, 
      javax.inject.Provider<FrequencyAdapter> frequencyAdapter, 
      javax.inject.Provider<RxBus> rxBus, 
      javax.inject.Provider<UsageAdapter> usageAdapter) {  
    // These assert checks run only when JVM assertions are enabled; with them off, a null provider
    // is stored and fails at the first injection instead.
    assert presenter != null;
    this.presenter = presenter;
    assert frequencyAdapter != null;
    this.frequencyAdapter = frequencyAdapter;
    assert rxBus != null;
    this.rxBus = rxBus;
    assert usageAdapter != null;
    this.usageAdapter = usageAdapter;
  }

  public static dagger.MembersInjector<AddDrugUsageFragment> create(
      javax.inject.Provider<DrugEditContract.Presenter> presenter, 
      javax.inject.Provider<FrequencyAdapter> frequencyAdapter, 
      javax.inject.Provider<RxBus> rxBus, 
      javax.inject.Provider<UsageAdapter> usageAdapter) {  
      return new AddDrugUsageFragmentMembersInjector(presenter, frequencyAdapter, rxBus, usageAdapter);
  }

  @Override
  public void injectMembers(AddDrugUsageFragment instance) {  
    injectFragment(instance);
  }

  public void injectFragment(AddDrugUsageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter provider itself is passed, not its value, so BaseFragmentInjector decides when
    // get() runs; the frequency adapter, bus and usage adapter below are resolved here with one
    // get() each per injection.
    BaseFragmentInjector.injectPresenter(instance, presenter);
    instance.frequencyAdapter = frequencyAdapter.get();
    instance.rxBus = rxBus.get();
    instance.usageAdapter = usageAdapter.get();
  }

}
