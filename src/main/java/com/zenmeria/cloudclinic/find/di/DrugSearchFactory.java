/*
 * Dagger factory for MetierContract.MetierPresenter that asks the held DrugSearchModule for one on
 * every get() call and rejects a null result.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.MetierContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrugSearchFactory implements Factory<MetierContract.MetierPresenter> {
    private final DrugSearchModule module;

    public DrugSearchFactory(DrugSearchModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MetierContract.MetierPresenter get() {
        // Nothing is cached: each get() calls provideDrugSearch, which builds a new presenter, and
        // a null result throws with this message.
        return Preconditions.checkNotNull(
                module.provideDrugSearch(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MetierContract.MetierPresenter> create(DrugSearchModule module) {
        return new DrugSearchFactory(module);
    }
}
