/*
 * Factory that yields the patient base-info presenter from a PatientBaseInfoModule. Every request
 * goes through the module's providePresenter, and a null result is rejected with a
 * NullPointerException.
 */
package com.zenmeria.cloudclinic.patient.module;

import com.zenmeria.cloudclinic.patient.presenter.PatientInfoContract.PatientInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientBaseInfoModule_ProvidePresenterFactory implements Factory {
    private final PatientBaseInfoModule module;

    /**
     * Declared on the raw Factory type, so it returns Object, but it delegates to the typed method
     * below so the null check always applies.
     */
    @Override
    public Object get() {
        return providePresenter();
    }

    public PatientBaseInfoModule_ProvidePresenterFactory(PatientBaseInfoModule module) {
        // Only active when JVM assertions are on; otherwise a null module surfaces later as a
        // NullPointerException.
        assert module != null;
        this.module = module;
    }

    public PatientInfoPresenter providePresenter() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PatientInfoPresenter> create(PatientBaseInfoModule module) {
        return new PatientBaseInfoModule_ProvidePresenterFactory(module);
    }
}
