/*
 * Wraps DiagnoseModule.provideDiagnoseRepository() as a Dagger Factory of
 * DrugEditContract.Presenter; each get() returns a new DrugEditPresenter for the module's view.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.diagnose.contract.DrugEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiagnoseFactory implements Factory<DrugEditContract.Presenter> {
    private final DiagnoseModule diagnoseModule;

    public DiagnoseFactory(DiagnoseModule diagnoseModule) {
        assert diagnoseModule != null;
        this.diagnoseModule = diagnoseModule;
    }

    @Override
    public DrugEditContract.Presenter get() {
        // Turns a null from the module into a NullPointerException carrying this message, so no
        // null presenter is injected.
        return Preconditions.checkNotNull(
                diagnoseModule.provideDiagnoseRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DrugEditContract.Presenter> create(DiagnoseModule diagnoseModule) {
        return new DiagnoseFactory(diagnoseModule);
    }
}
