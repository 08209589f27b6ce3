/*
 * Dagger factory wrapping MeCureDiseasesModule: get() forwards to provideMobilePresenter, so each
 * request yields a new ProfilePresenter for the module's view, and a null from the module raises
 * NullPointerException instead of being handed on.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.ProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeCureDiseasesPresenterModule implements Factory<ProfileContract.Presenter> {
private final MeCureDiseasesModule module;

public MeCureDiseasesPresenterModule(MeCureDiseasesModule module) {
assert module != null;
this.module = module;
}

@Override
public ProfileContract.Presenter get() {  
return Preconditions.checkNotNull(
module.provideMobilePresenter(), "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<ProfileContract.Presenter> create(MeCureDiseasesModule module) {
return new MeCureDiseasesPresenterModule(module);
}
}
