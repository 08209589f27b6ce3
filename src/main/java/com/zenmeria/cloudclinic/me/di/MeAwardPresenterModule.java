/*
 * Dagger factory for the award screen's presenter: each get() delegates to
 * MeAwardModule.providePresenter, which builds a new DocInfoPresenter on the module's view every
 * time, and throws NullPointerException if that returns null.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.DocInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeAwardPresenterModule implements Factory<DocInfoContract.Presenter> {
private final MeAwardModule module;

public MeAwardPresenterModule(MeAwardModule module) {
assert module != null;
this.module = module;
}

@Override
public DocInfoContract.Presenter get() {  
return Preconditions.checkNotNull(
module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<DocInfoContract.Presenter> create(MeAwardModule module) {
return new MeAwardPresenterModule(module);
}
}
