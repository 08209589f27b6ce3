/*
 * Injects a FindFragment with one dependency, its DocServicePresenter provider. create or the
 * constructor stores the provider, and injectMembers forwards to injectFragment, which rejects a
 * null fragment and then hands the provider to BaseFragmentInjector.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.find.ui.DocServiceContract;

public final class FindFragmentMembersInjector implements dagger.MembersInjector<FindFragment> {
    
    private final javax.inject.Provider<DocServiceContract.DocServicePresenter> presenter;

  public FindFragmentMembersInjector(
      javax.inject.Provider<DocServiceContract.DocServicePresenter> presenter) {  
    assert presenter != null;
    this.presenter = presenter;
  }

  public static dagger.MembersInjector<FindFragment> create(
      javax.inject.Provider<DocServiceContract.DocServicePresenter> presenter) {  
      return new FindFragmentMembersInjector(presenter);
  }

  @Override
  public void injectMembers(FindFragment instance) {  
    injectFragment(instance);
  }

  public void injectFragment(FindFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the provider is passed on; when its get() runs is left to BaseFragmentInjector.
    BaseFragmentInjector.injectPresenter(instance, presenter);
  }

}
