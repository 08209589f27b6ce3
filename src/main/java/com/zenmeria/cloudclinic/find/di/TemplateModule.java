/*
 * Supplies a new RecipePresenterImpl, bound to the RecipeView given at construction, on every call
 * to provideTemplateRepository().
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.RecipeContract;
import com.zenmeria.cloudclinic.find.ui.impl.RecipePresenterImpl;

import dagger.Provides;

public class TemplateModule {
    /**
     * Private and set only by the constructor; null is not rejected.
     */
    private RecipeContract.RecipeView templateApi;

    public TemplateModule(RecipeContract.RecipeView templateApi) {
        this.templateApi = templateApi;
    }

    @Provides
    public RecipeContract.RecipePresenter provideTemplateRepository() {
        return new RecipePresenterImpl(templateApi);
    }

}
