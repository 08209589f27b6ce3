/*
 * Dagger factory for IncomeContract.Presenter: each get() asks
 * MeMyOrderModule.provideOrderPresenter for a new IncomePresenter bound to the module's order list
 * view, and a null result throws NullPointerException.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.IncomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeMyOrderPresenterModule implements Factory<IncomeContract.Presenter> {
private final MeMyOrderModule module;

public MeMyOrderPresenterModule(MeMyOrderModule module) {
assert module != null;
this.module = module;
}

@Override
public IncomeContract.Presenter get() {  
return Preconditions.checkNotNull(
module.provideOrderPresenter(), "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<IncomeContract.Presenter> create(MeMyOrderModule module) {
return new MeMyOrderPresenterModule(module);
}
}
