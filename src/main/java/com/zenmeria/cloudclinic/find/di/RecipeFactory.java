/*
 * Presents RecipeModule.provideRecipeRepository() as a Dagger Factory; each get() yields a new
 * ServiceStatusPresenterImpl, and DaggerVideoAcceptsTableComponent wraps this factory in
 * DoubleCheck so one component builds only one.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.contract.ServiceStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipeFactory implements Factory<ServiceStatusContract.RecipeRepository> {
    private final RecipeModule recipeModule;

    public RecipeFactory(RecipeModule recipeModule) {
        assert recipeModule != null;
        this.recipeModule = recipeModule;
    }

    @Override
    public ServiceStatusContract.RecipeRepository get() {
        // Null from the module is reported as NullPointerException with this message.
        return Preconditions.checkNotNull(
                recipeModule.provideRecipeRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServiceStatusContract.RecipeRepository> create(RecipeModule recipeModule) {
        return new RecipeFactory(recipeModule);
    }
}
