/*
 * Holds one RecipeContract view, stored as model, and builds a new RecipeSubmitPresenter from it
 * on each providePresenter call.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.home.contract.RecipeContract;
import com.zenmeria.cloudclinic.home.presenter.RecipeSubmitPresenter;

import dagger.Provides;

public class WorkModule {
    RecipeContract.View2 model;

    public WorkModule(RecipeContract.View2 model) {
        this.model = model;
    }

    @Provides
    public RecipeContract.Presenter providePresenter() {
        return new RecipeSubmitPresenter(model);
    }
}
