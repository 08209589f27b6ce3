/*
 * Dagger factory for EmptyContract.EmptyPresenter that asks the held DrugUsageModule for one on
 * every get() call and rejects a null result.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrugUsageFactory implements Factory<EmptyContract.EmptyPresenter> {
    private final DrugUsageModule module;

    public DrugUsageFactory(DrugUsageModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public EmptyContract.EmptyPresenter get() {
        // Nothing is cached: each call builds a new presenter through provideDrugUsage, and a null
        // from it throws with this message.
        return Preconditions.checkNotNull(
                module.provideDrugUsage(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmptyContract.EmptyPresenter> create(DrugUsageModule module) {
        return new DrugUsageFactory(module);
    }
}
