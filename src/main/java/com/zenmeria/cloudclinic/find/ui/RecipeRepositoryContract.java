/*
 * Pairs a presenter-side interface that loads a recipe by id with a view-side interface that is
 * notified when a recipe is saved.
 */
package com.zenmeria.cloudclinic.find.ui;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;

public class RecipeRepositoryContract {

    public interface RecipeRepository extends BasePresenter {

        void loadRecipe(String id);
    }

    public interface RecipeApi extends BaseView {

        void onRecipeSaved();
    }
}
