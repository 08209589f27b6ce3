/*
 * Dagger factory that hands out a RecipeContract.RecipePresenter by calling
 * provideTemplateRepository on the held TemplateModule each time get() runs; create is the static
 * way to build one.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.RecipeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrugPresenterFactory implements Factory<RecipeContract.RecipePresenter> {
    private final TemplateModule module;

    public DrugPresenterFactory(TemplateModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RecipeContract.RecipePresenter get() {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of passing null on.
        return Preconditions.checkNotNull(
                module.provideTemplateRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecipeContract.RecipePresenter> create(TemplateModule module) {
        return new DrugPresenterFactory(module);
    }
}
