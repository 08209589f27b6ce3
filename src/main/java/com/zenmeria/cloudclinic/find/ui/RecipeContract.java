/*
 * Contract for a single recipe screen. The presenter loads a recipe by id or sends one to be
 * saved, added or updated, and the view shows a loaded recipe or is told a save finished.
 */
package com.zenmeria.cloudclinic.find.ui;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;

public class RecipeContract {

    public interface RecipeView extends BaseView {

        void showRecipe(RecipeCommonUserDetailsInfo info);

        void onRecipeSaved();
    }

    public interface RecipePresenter extends BasePresenter {

        void saveRecipe(RecipeCommonUserDetailsInfo info);

        void loadRecipe(String id);

        void addRecipe(RecipeCommonUserDetailsInfo info);

        void updateRecipe(RecipeCommonUserDetailsInfo info);
    }
}
