/*
 * Gives Dagger the ChineseSearchContract.Presenter from ChineseDrugAddModule; each get() calls
 * providePresenter(), which builds a new ChineseSearchPresenter around the module's view.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.ChineseSearchContract;

import dagger.internal.Preconditions;

public final class ChineseDrugAddPresenterFactory  implements dagger.internal.Factory<ChineseSearchContract.Presenter>{
    private final ChineseDrugAddModule module;

    public ChineseDrugAddPresenterFactory(ChineseDrugAddModule module) {
        // This check runs only when the JVM has assertions enabled; without them a null module
        // fails later, inside get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ChineseSearchContract.Presenter get() {
        return Preconditions
                .checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ChineseSearchContract.Presenter> create(ChineseDrugAddModule module) {
        return new ChineseDrugAddPresenterFactory(module);
    }
}
