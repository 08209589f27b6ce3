/*
 * Dagger factory for ForgotPasswordContract.Presenter: create() wraps a MeResetPWDModule, and each
 * get() returns a fresh ForgotPasswordPresenter from provideSettingsPresenter, throwing
 * NullPointerException with the quoted message if the module returns null.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.ForgotPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeResetPWDPresenterModule implements Factory<ForgotPasswordContract.Presenter> {
private final MeResetPWDModule module;

public MeResetPWDPresenterModule(MeResetPWDModule module) {
assert module != null;
this.module = module;
}

@Override
public ForgotPasswordContract.Presenter get() {  
return Preconditions.checkNotNull(
module.provideSettingsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<ForgotPasswordContract.Presenter> create(MeResetPWDModule module) {
return new MeResetPWDPresenterModule(module);
}
}
