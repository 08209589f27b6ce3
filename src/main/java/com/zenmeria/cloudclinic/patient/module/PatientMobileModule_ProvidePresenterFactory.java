/*
 * Factory that yields the add-patient presenter from a PatientMobileModule. Each request calls the
 * module's providePresenter and throws a NullPointerException if that returns null.
 */
package com.zenmeria.cloudclinic.patient.module;

import com.zenmeria.cloudclinic.patient.presenter.AddPatientContract.AddPatientPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientMobileModule_ProvidePresenterFactory implements Factory {
    private final PatientMobileModule module;

    /**
     * The raw Factory signature returns Object; routing through providePresenter keeps the null
     * check on this path as well.
     */
    @Override
    public Object get() {
        return providePresenter();
    }

    public PatientMobileModule_ProvidePresenterFactory(PatientMobileModule module) {
        // Enforced only when JVM assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public AddPatientPresenter providePresenter() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddPatientPresenter> create(PatientMobileModule module) {
        return new PatientMobileModule_ProvidePresenterFactory(module);
    }
}
