/*
 * Contract for replying to a patient with a prescription: submitRecipe sends the input, and on
 * success the view is told through onRecipeSubmitted.
 */
package com.zenmeria.cloudclinic.home.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.entity.RecipeInputInfo;

/**
 * 在线问诊，回复就诊人处方
 */

public interface RecipeContract {
    interface View2 extends BaseView {
        void onRecipeSubmitted();
    }

    interface Presenter extends BasePresenter {
        void submitRecipe(RecipeInputInfo recipeInputInfo);
    }
}
