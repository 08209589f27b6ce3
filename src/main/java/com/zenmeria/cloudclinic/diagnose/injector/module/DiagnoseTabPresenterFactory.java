/*
 * Lets Dagger inject PrescriptionContract.Presenter by calling
 * DiagnoseTabModule.providePresenter(), which builds a PrescriptionPresenter from the module's
 * view, title and subtitle.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.PrescriptionContract;

import dagger.internal.Preconditions;

public final class DiagnoseTabPresenterFactory  implements dagger.internal.Factory<PrescriptionContract.Presenter>{
    private final DiagnoseTabModule module;

    public DiagnoseTabPresenterFactory(DiagnoseTabModule module) {
        // This check runs only with -ea; otherwise a null module is stored and get() fails with
        // NullPointerException.
        assert module != null;
        this.module = module;
    }

    @Override
    public PrescriptionContract.Presenter get() {
        return Preconditions
                .checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<PrescriptionContract.Presenter> create(DiagnoseTabModule module) {
        return new DiagnoseTabPresenterFactory(module);
    }
}
