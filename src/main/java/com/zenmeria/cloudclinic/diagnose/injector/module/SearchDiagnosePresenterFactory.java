/*
 * Adapts SearchDiagnoseModule.provideSearchDiagnosePresenter to a Factory of
 * KeywordSearchContract.ListPresenter, asking the module for a new presenter on each get() with no
 * caching.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.KeywordSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDiagnosePresenterFactory
        implements Factory<KeywordSearchContract.ListPresenter> {
    private final SearchDiagnoseModule module;

    public SearchDiagnosePresenterFactory(SearchDiagnoseModule module) {
        // Evaluated only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public KeywordSearchContract.ListPresenter get() {
        // Null from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideSearchDiagnosePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the public constructor.
     */
    public static Factory<KeywordSearchContract.ListPresenter> create(
            SearchDiagnoseModule module) {
        return new SearchDiagnosePresenterFactory(module);
    }
}
