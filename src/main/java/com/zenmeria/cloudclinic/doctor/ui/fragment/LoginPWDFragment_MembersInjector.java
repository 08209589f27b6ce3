/*
 * Injects LoginPWDFragment's presenter: it keeps a provider of PasswordLoginContract.Presenter
 * and, for each fragment passed in, rejects null and then hands the fragment and provider to
 * BaseFragmentInjector.injectPresenter.
 */
package com.zenmeria.cloudclinic.doctor.ui.fragment;

import com.zenmeria.base.ui.fragment.BaseFragmentInjector;

public final class LoginPWDFragment_MembersInjector implements dagger.MembersInjector<com.zenmeria.cloudclinic.doctor.ui.fragment.LoginPWDFragment> {
  private final javax.inject.Provider<com.zenmeria.cloudclinic.doctor.contract.PasswordLoginContract.Presenter> presenterProvider;

  public LoginPWDFragment_MembersInjector(javax.inject.Provider<com.zenmeria.cloudclinic.doctor.contract.PasswordLoginContract.Presenter> presenterProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<com.zenmeria.cloudclinic.doctor.ui.fragment.LoginPWDFragment> create(javax.inject.Provider<com.zenmeria.cloudclinic.doctor.contract.PasswordLoginContract.Presenter> presenterProvider) {  
      return new LoginPWDFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(com.zenmeria.cloudclinic.doctor.ui.fragment.LoginPWDFragment instance) {  
    // A null fragment fails here with an explicit message before the provider is used.
    if (instance == null) {
      throw new java.lang.NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }

}
