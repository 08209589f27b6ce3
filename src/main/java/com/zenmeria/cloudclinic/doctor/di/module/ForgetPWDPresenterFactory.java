/*
 * Adapts ForgetPWDModule to Dagger's Factory. get delegates to provide, which calls the module's
 * providePresenter and turns a null result into a NullPointerException with a fixed message.
 * create is the entry point the component uses.
 */
package com.zenmeria.cloudclinic.doctor.di.module;

import com.zenmeria.cloudclinic.doctor.contract.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPWDPresenterFactory implements Factory {
  private final ForgetPWDModule module;

  @Override
  public Object get() {
    return provide();
  }

  public ForgetPWDPresenterFactory(ForgetPWDModule module) {
    assert module != null;
    this.module = module;
  }

  public ForgetPasswordContract.Presenter provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPasswordContract.Presenter> create(ForgetPWDModule module) {
    return new ForgetPWDPresenterFactory(module);
  }
}
