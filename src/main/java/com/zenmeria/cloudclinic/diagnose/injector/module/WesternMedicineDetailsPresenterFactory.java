/*
 * Adapts WesternMedicineDetailsModule.provideWesternMedicineDetailsPresenter to a Factory of
 * ImageContract.Presenter; each get() asks the module for a new ImagePresenter and rejects null,
 * while WesternMedicineDetailsComponent caches it with DoubleCheck.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.ImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for creating instances of {@link com.zenmeria.cloudclinic.diagnose.presenter.ImagePresenter}.
 */
public final class WesternMedicineDetailsPresenterFactory implements Factory<ImageContract.Presenter> {
    private final WesternMedicineDetailsModule module;

    public WesternMedicineDetailsPresenterFactory(WesternMedicineDetailsModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public ImageContract.Presenter get() {
        // A null presenter becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideWesternMedicineDetailsPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageContract.Presenter> create(
            WesternMedicineDetailsModule module) {
        return new WesternMedicineDetailsPresenterFactory(module);
    }
}
