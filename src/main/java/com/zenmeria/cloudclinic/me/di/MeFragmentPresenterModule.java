/*
 * Dagger factory for UserInfoContract.Presenter: the static create() wraps a MeFragmentModule, and
 * each get() calls its provideDocInfoPresenter, returning a fresh UserInfoPresenter or throwing
 * NullPointerException if the module returns null.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeFragmentPresenterModule implements Factory<UserInfoContract.Presenter> {
private final MeFragmentModule module;

public MeFragmentPresenterModule(MeFragmentModule module) {
assert module != null;
this.module = module;
}

@Override
public UserInfoContract.Presenter get() {  
return Preconditions.checkNotNull(
module.provideDocInfoPresenter(), "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<UserInfoContract.Presenter> create(MeFragmentModule module) {
return new MeFragmentPresenterModule(module);
}
}
