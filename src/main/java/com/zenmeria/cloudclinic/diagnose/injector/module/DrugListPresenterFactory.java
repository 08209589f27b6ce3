/*
 * Adapts DrugListModule.provideDrugListPresenter to a Factory; each get() asks the module for a
 * new presenter and refuses null. DrugListComponent wraps it in DoubleCheck so only the first call
 * reaches the module.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.SearchDrugListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for creating instances of {@link com.zenmeria.cloudclinic.diagnose.presenter.SearchDrugListPresenter}.
 */
public final class DrugListPresenterFactory implements Factory<SearchDrugListContract.ListPresenter> {
    private final DrugListModule module;

    public DrugListPresenterFactory(DrugListModule module) {
        // Enforced only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public SearchDrugListContract.ListPresenter get() {
        // A null presenter becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideDrugListPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchDrugListContract.ListPresenter> create(DrugListModule module) {
        return new DrugListPresenterFactory(module);
    }
}
