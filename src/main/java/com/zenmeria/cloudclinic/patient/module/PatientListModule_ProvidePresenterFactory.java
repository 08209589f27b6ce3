/*
 * Exposes PatientListModule's presenter as a Dagger Factory: create wraps the module, and get() or
 * providePresenter returns a new PatientListPresenterImpl for the module's view on each call.
 */
package com.zenmeria.cloudclinic.patient.module;

import com.zenmeria.cloudclinic.patient.presenter.PatientListContract.PatientListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 患者列表界面 module 生成器
 */
public final class PatientListModule_ProvidePresenterFactory implements Factory {
    private final PatientListModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public PatientListModule_ProvidePresenterFactory(PatientListModule module) {
        // This check runs only with Java assertions enabled; otherwise a null module shows up as a
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    public PatientListPresenter providePresenter() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PatientListPresenter> create(PatientListModule module) {
        return new PatientListModule_ProvidePresenterFactory(module);
    }

}
