/*
 * Dagger factory for AboutMeContract.Presenter: create() wraps a MeSettingModule, and each get()
 * calls provideExpertisePresenter for a fresh AboutMePresenter, throwing NullPointerException with
 * the quoted message if the module returns null.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.AboutMeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeSettingPresenterModule implements Factory<AboutMeContract.Presenter> {
private final MeSettingModule module;

public MeSettingPresenterModule(MeSettingModule module) {
assert module != null;
this.module = module;
}

@Override
public AboutMeContract.Presenter get() {  
return Preconditions.checkNotNull(
module.provideExpertisePresenter(), "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<AboutMeContract.Presenter> create(MeSettingModule module) {
return new MeSettingPresenterModule(module);
}
}
