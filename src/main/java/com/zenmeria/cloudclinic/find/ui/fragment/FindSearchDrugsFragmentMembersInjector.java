/*
 * Injects a FindSearchDrugsFragment with its MetierPresenter provider. The provider is stored at
 * construction, injectMembers forwards to injectFragment, and that method throws on a null
 * fragment before handing the provider to BaseFragmentInjector.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.find.ui.MetierContract;

public final class FindSearchDrugsFragmentMembersInjector implements dagger.MembersInjector<FindSearchDrugsFragment> {
    
    private final javax.inject.Provider<MetierContract.MetierPresenter> presenter;

  public FindSearchDrugsFragmentMembersInjector(
      javax.inject.Provider<MetierContract.MetierPresenter> presenter) {  
    // This assert is skipped unless JVM assertions are enabled, so a null provider can be stored
    // and fail only later, during injection.
    assert presenter != null;
    this.presenter = presenter;
  }

  public static dagger.MembersInjector<FindSearchDrugsFragment> create(
      javax.inject.Provider<MetierContract.MetierPresenter> presenter) {  
      return new FindSearchDrugsFragmentMembersInjector(presenter);
  }

  @Override
  public void injectMembers(FindSearchDrugsFragment instance) {  
    injectFragment(instance);
  }

  public void injectFragment(FindSearchDrugsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenter);
  }

}
