/*
 * Gives a FindRecipeActivity its recipe presenter by passing the stored provider to the shared
 * activity injector helper, after rejecting a null activity with a NullPointerException.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.find.ui.RecipeContract;

public final class FindRecipeInjector implements dagger.MembersInjector<FindRecipeActivity> {
  private final javax.inject.Provider<RecipeContract.RecipePresenter> presenterProvider;

  public FindRecipeInjector(javax.inject.Provider<RecipeContract.RecipePresenter> presenterProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<FindRecipeActivity> create(
      javax.inject.Provider<RecipeContract.RecipePresenter> presenterProvider) {
    return new FindRecipeInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindRecipeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
