/*
 * Dagger Factory for ResumeContract.Presenter: get() asks the wrapped MeEducationModule on every
 * call and, through Preconditions.checkNotNull, throws a NullPointerException with the given
 * message if the module returns null.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.ResumeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeEducationPresenterModule implements Factory<ResumeContract.Presenter> {
private final MeEducationModule module;

public MeEducationPresenterModule(MeEducationModule module) {
// Checked only when JVM assertions are enabled; otherwise a null module fails later, inside get().
assert module != null;
this.module = module;
}

@Override
public ResumeContract.Presenter get() {
return Preconditions.checkNotNull(
module.provideResumePresenter(), "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<ResumeContract.Presenter> create(MeEducationModule module) {
return new MeEducationPresenterModule(module);
}
}
