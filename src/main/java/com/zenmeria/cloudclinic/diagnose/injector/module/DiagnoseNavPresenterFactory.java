/*
 * Gives Dagger the MedicineDetailContract.Presenter from DiagnoseNavModule; every get() builds a
 * new MedicineDetailPresenter from the view, title and subtitle stored in that module.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.MedicineDetailContract;

import dagger.internal.Preconditions;

public final class DiagnoseNavPresenterFactory implements dagger.internal.Factory<MedicineDetailContract.Presenter> {
    private final DiagnoseNavModule module;

    public DiagnoseNavPresenterFactory(DiagnoseNavModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MedicineDetailContract.Presenter get() {
        // A null presenter throws NullPointerException here and is not injected.
        return Preconditions
                .checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<MedicineDetailContract.Presenter> create(DiagnoseNavModule module) {
        return new DiagnoseNavPresenterFactory(module);

    }
}
