/*
 * Dagger factory for IntroductionContract.Presenter: create() wraps a MeSendWordModule, and each
 * get() calls provideProfilePresenter for a new IntroductionPresenter on the module's view,
 * throwing NullPointerException if the module returns null.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.IntroductionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeSendWordPresenterModule implements Factory<IntroductionContract.Presenter> {
private final MeSendWordModule module;

public MeSendWordPresenterModule(MeSendWordModule module) {
assert module != null;
this.module = module;
}

@Override
public IntroductionContract.Presenter get() {  
return Preconditions.checkNotNull(
module.provideProfilePresenter(), "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<IntroductionContract.Presenter> create(MeSendWordModule module) {
return new MeSendWordPresenterModule(module);
}
}
