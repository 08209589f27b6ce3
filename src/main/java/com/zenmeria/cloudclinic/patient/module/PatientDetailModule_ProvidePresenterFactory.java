/*
 * Wraps a PatientDetailModule as a Dagger Factory: get() and providePresenter() both call the
 * module's providePresenter, which builds a new HealthRecordPresenterImpl each time, so nothing is
 * cached here.
 */
package com.zenmeria.cloudclinic.patient.module;

import com.zenmeria.cloudclinic.patient.presenter.HealthRecordContract.HealthRecordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientDetailModule_ProvidePresenterFactory implements Factory {
    private final PatientDetailModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public PatientDetailModule_ProvidePresenterFactory(PatientDetailModule module) {
        assert module != null;
        this.module = module;
    }

    // 返回 HealthRecordPresenter
    public HealthRecordPresenter providePresenter() {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HealthRecordPresenter> create(PatientDetailModule module) {
        return new PatientDetailModule_ProvidePresenterFactory(module);
    }
}
