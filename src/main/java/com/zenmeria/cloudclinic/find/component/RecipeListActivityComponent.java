/*
 * Declares one method, inject(), which fills a FindRecipeListActivity's injected dependencies.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.cloudclinic.find.ui.activity.FindRecipeListActivity;

public interface RecipeListActivityComponent {
    void inject(FindRecipeListActivity findRecipeListActivity);
}
