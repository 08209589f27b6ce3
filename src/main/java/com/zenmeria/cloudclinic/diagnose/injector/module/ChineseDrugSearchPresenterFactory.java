/*
 * Gives Dagger the ChineseDrugContract.Presenter from ChineseDrugModule2, so each get() returns a
 * new ChineseDrugPresenter bound to the module's view.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.ChineseDrugContract;

import dagger.internal.Preconditions;

public final class ChineseDrugSearchPresenterFactory  implements dagger.internal.Factory<ChineseDrugContract.Presenter>{
    private final ChineseDrugModule2 module;

    public ChineseDrugSearchPresenterFactory(ChineseDrugModule2 module) {
        // Unless assertions are enabled, a null module gets past this line and later causes a
        // NullPointerException when get() uses it.
        assert module != null;
        this.module = module;
    }

    @Override
    public ChineseDrugContract.Presenter get() {
        return Preconditions
                .checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ChineseDrugContract.Presenter> create(ChineseDrugModule2 module) {
        return new ChineseDrugSearchPresenterFactory(module);
    }

}
