/*
 * Dagger Factory over LoginSMSModule. provide, and get through it, fetch the module's presenter
 * and reject a null with a NullPointerException. The component builds this through the static
 * create.
 */
package com.zenmeria.cloudclinic.doctor.di.module;

import com.zenmeria.cloudclinic.doctor.contract.CodeLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginSMSPresenterFactory implements Factory {
  private final LoginSMSModule module;

  @Override
  public Object get() {
    return provide();
  }

  public LoginSMSPresenterFactory(LoginSMSModule module) {
    assert module != null;
    this.module = module;
  }

  public CodeLoginContract.Presenter provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CodeLoginContract.Presenter> create(LoginSMSModule module) {
    return new LoginSMSPresenterFactory(module);
  }
}
