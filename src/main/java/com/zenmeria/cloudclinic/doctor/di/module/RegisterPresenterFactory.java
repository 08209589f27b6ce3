/*
 * Dagger Factory over RegisterModule. Both get and provide return the module's presenter, throwing
 * NullPointerException on a null result. RegisterComponent obtains it through create.
 */
package com.zenmeria.cloudclinic.doctor.di.module;

import com.zenmeria.cloudclinic.doctor.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterPresenterFactory implements Factory {
  private final RegisterModule module;

  @Override
  public Object get() {
    return provide();
  }

  public RegisterPresenterFactory(RegisterModule module) {
    assert module != null;
    this.module = module;
  }

  public RegisterContract.Presenter provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.Presenter> create(RegisterModule module) {
    return new RegisterPresenterFactory(module);
  }
}
