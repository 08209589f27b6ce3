/*
 * Gives Dagger a DiagnoseRecordContract.Presenter by calling provideChineseDrugPresenter() on the
 * ChineseDrugModule it was built with, once for each get() call.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.DiagnoseRecordContract;

import dagger.internal.Preconditions;

public final class ChineseDrugPresenterFactory implements dagger.internal.Factory<DiagnoseRecordContract.Presenter> {
    private final ChineseDrugModule module;

    public ChineseDrugPresenterFactory(ChineseDrugModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DiagnoseRecordContract.Presenter get() {
        // Whatever the module returns is passed on unchanged; a null instead throws
        // NullPointerException with the message below.
        return Preconditions
                .checkNotNull(module.provideChineseDrugPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DiagnoseRecordContract.Presenter> create(ChineseDrugModule module) {
        return new ChineseDrugPresenterFactory(module);
    }

}
