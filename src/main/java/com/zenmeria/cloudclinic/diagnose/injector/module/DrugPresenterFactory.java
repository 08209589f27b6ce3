/*
 * Supplies DrugListContract.ListPresenter by calling DrugModule.providePresenter() on each get(),
 * which returns a new DrugListPresenter over the module's list view.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.DrugListContract;

import dagger.internal.Preconditions;

public final class DrugPresenterFactory implements dagger.internal.Factory<DrugListContract.ListPresenter> {
    private final DrugModule module;

    public DrugPresenterFactory(DrugModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DrugListContract.ListPresenter get() {
        // A null result from the module throws NullPointerException with this message and never
        // reaches the injection site.
        return Preconditions
                .checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DrugListContract.ListPresenter> create(DrugModule module) {
        return new DrugPresenterFactory(module);
    }
}
