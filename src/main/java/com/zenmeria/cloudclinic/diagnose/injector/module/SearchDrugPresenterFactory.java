/*
 * Adapts SearchDrugModule.provideSearchDrugPresenter to a Factory of DrugParamContract.Presenter;
 * each get() asks the module for a new presenter and rejects null.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.DrugParamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for creating instances of {@link com.zenmeria.cloudclinic.diagnose.presenter.DrugParamPresenter}.
 */
public final class SearchDrugPresenterFactory implements Factory<DrugParamContract.Presenter> {
    private final SearchDrugModule module;

    public SearchDrugPresenterFactory(SearchDrugModule module) {
        // Evaluated only when assertions are enabled; create() forwards its argument.
        assert module != null;
        this.module = module;
    }

    @Override
    public DrugParamContract.Presenter get() {
        // A null presenter raises NullPointerException with this message rather than being
        // returned.
        return Preconditions.checkNotNull(
                module.provideSearchDrugPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DrugParamContract.Presenter> create(SearchDrugModule module) {
        return new SearchDrugPresenterFactory(module);
    }
}
