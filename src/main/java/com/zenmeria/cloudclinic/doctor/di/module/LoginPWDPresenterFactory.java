/*
 * Bridges LoginPWDModule to Dagger's Factory. get and provide both return the module's presenter,
 * and a null from the module becomes a NullPointerException. The component obtains instances
 * through the static create.
 */
package com.zenmeria.cloudclinic.doctor.di.module;

import com.zenmeria.cloudclinic.doctor.contract.PasswordLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginPWDPresenterFactory implements Factory {
  private final LoginPWDModule module;

  @Override
  public Object get() {
    return provide();
  }

  public LoginPWDPresenterFactory(LoginPWDModule module) {
    assert module != null;
    this.module = module;
  }

  public PasswordLoginContract.Presenter provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PasswordLoginContract.Presenter> create(LoginPWDModule module) {
    return new LoginPWDPresenterFactory(module);
  }
}
