/*
 * Exposes RecipeListModule.provideRecipeListRepository() as a Dagger Factory, so each get()
 * returns a new UseListPresenterImpl tied to the module's list view.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.UseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipeListFactory implements Factory<UseListContract.UseListPresenter> {
    private final RecipeListModule recipeListModule;

    public RecipeListFactory(RecipeListModule recipeListModule) {
        assert recipeListModule != null;
        this.recipeListModule = recipeListModule;
    }

    @Override
    public UseListContract.UseListPresenter get() {
        // A null from the module throws NullPointerException carrying this message rather than
        // reaching the injection site.
        return Preconditions.checkNotNull(
                recipeListModule.provideRecipeListRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UseListContract.UseListPresenter> create(RecipeListModule recipeListModule) {
        return new RecipeListFactory(recipeListModule);
    }
}
