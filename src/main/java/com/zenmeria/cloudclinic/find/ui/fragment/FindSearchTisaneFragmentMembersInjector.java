/*
 * Injects a FindSearchTisaneFragment with its EmptyPresenter provider. The provider is stored
 * once, each injectMembers call delegates to injectFragment, and that method throws
 * NullPointerException on a null fragment before passing the provider to BaseFragmentInjector.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.find.ui.EmptyContract;

public final class FindSearchTisaneFragmentMembersInjector implements dagger.MembersInjector<FindSearchTisaneFragment> {
    
    private final javax.inject.Provider<EmptyContract.EmptyPresenter> presenter;

  public FindSearchTisaneFragmentMembersInjector(
      javax.inject.Provider<EmptyContract.EmptyPresenter> presenter) {  
    assert presenter != null;
    this.presenter = presenter;
  }

  public static dagger.MembersInjector<FindSearchTisaneFragment> create(
      javax.inject.Provider<EmptyContract.EmptyPresenter> presenter) {  
      return new FindSearchTisaneFragmentMembersInjector(presenter);
  }

  @Override
  public void injectMembers(FindSearchTisaneFragment instance) {  
    injectFragment(instance);
  }

  public void injectFragment(FindSearchTisaneFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a resolved presenter, is handed over, so BaseFragmentInjector controls
    // when get() is called.
    BaseFragmentInjector.injectPresenter(instance, presenter);
  }

}
