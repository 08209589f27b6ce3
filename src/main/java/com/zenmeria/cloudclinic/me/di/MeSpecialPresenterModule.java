/*
 * Dagger factory for QualificationContract.Presenter: create() wraps a MeSpecialModule, and each
 * get() returns a fresh QualificationPresenter from provideIntroPresenter, throwing
 * NullPointerException with the quoted message if the module returns null.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.QualificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeSpecialPresenterModule implements Factory<QualificationContract.Presenter> {
private final MeSpecialModule module;

public MeSpecialPresenterModule(MeSpecialModule module) {
assert module != null;
this.module = module;
}

@Override
public QualificationContract.Presenter get() {  
return Preconditions.checkNotNull(
module.provideIntroPresenter(), "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<QualificationContract.Presenter> create(MeSpecialModule module) {
return new MeSpecialPresenterModule(module);
}
}
