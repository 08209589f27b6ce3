/*
 * Supplies the DiagnosisContract presenter by calling DiagnosisModule.providePresenter on each
 * get, so every caller receives its own DiagnosisAddPresenter built from the module's view and
 * key.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.home.contract.DiagnosisContract;

public final class DiagnosisPresenterFactory implements dagger.internal.Factory {
    private final DiagnosisModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public DiagnosisPresenterFactory(DiagnosisModule module) {
        // This is enforced only with assertions enabled; otherwise a null module shows up as a
        // NullPointerException on the first get.
        assert module != null;
        this.module = module;
    }

    public DiagnosisContract.Presenter providePresenter() {
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DiagnosisContract.Presenter> create(DiagnosisModule module) {
        return new DiagnosisPresenterFactory(module);
    }
}
