/*
 * Supplies a new ServiceStatusPresenterImpl around the RecipeApi passed in each time
 * provideRecipeRepository() is called; the api reference is stored unchecked.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.contract.ServiceStatusContract;
import com.zenmeria.cloudclinic.find.ui.impl.ServiceStatusPresenterImpl;

import dagger.Provides;

public class RecipeModule {
    ServiceStatusContract.RecipeApi recipeApi;
    public RecipeModule(ServiceStatusContract.RecipeApi recipeApi) {
        this.recipeApi = recipeApi;
    }

    @Provides
    public ServiceStatusContract.RecipeRepository provideRecipeRepository() {
        return new ServiceStatusPresenterImpl(recipeApi);
    }

}
