/*
 * Presents PrescriptionModule.providePrescriptionRepository() as a Dagger Factory of
 * BlankContract.BlankPresenter, creating a new BlankPresenterImpl on every get().
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.BlankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptionFactory implements Factory<BlankContract.BlankPresenter> {
    private final PrescriptionModule prescriptionModule;

    public PrescriptionFactory(PrescriptionModule prescriptionModule) {
        // Runs only with assertions enabled; a null module otherwise fails later in get().
        assert prescriptionModule != null;
        this.prescriptionModule = prescriptionModule;
    }

    @Override
    public BlankContract.BlankPresenter get() {
        // A null result throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(
                prescriptionModule.providePrescriptionRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BlankContract.BlankPresenter> create(PrescriptionModule prescriptionModule) {
        return new PrescriptionFactory(prescriptionModule);
    }
}
