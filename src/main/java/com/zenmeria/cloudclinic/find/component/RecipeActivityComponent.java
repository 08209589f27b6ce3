/*
 * Declares the single method that fills a FindRecipeActivity's injected dependencies.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.cloudclinic.find.ui.activity.FindRecipeActivity;

public interface RecipeActivityComponent {
    void inject(FindRecipeActivity findRecipeActivity);
}
