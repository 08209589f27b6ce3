/*
 * Supplies a FindRecipeListActivity with a use-list presenter and an adapter for
 * RecipeCommonUseListInfo rows, each taken from its provider and handed to the shared activity and
 * load-more injector helpers.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.base.ui.activity.BaseLoadMoreActivityInjector;
import com.zenmeria.cloudclinic.entity.RecipeCommonUseListInfo;
import com.zenmeria.cloudclinic.find.ui.UseListContract;

public final class FindRecipeListInjector implements dagger.MembersInjector<FindRecipeListActivity> {
  private final javax.inject.Provider<UseListContract.UseListPresenter> presenterProvider;

  private final javax.inject.Provider<BaseQuickAdapter<RecipeCommonUseListInfo>> adapterProvider;

  public FindRecipeListInjector(
      javax.inject.Provider<UseListContract.UseListPresenter> presenterProvider,
      javax.inject.Provider<BaseQuickAdapter<RecipeCommonUseListInfo>> adapterProvider) {
    // Assertions are skipped unless enabled in the JVM, so a null provider can still be stored
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory; each call builds a separate injector around the given providers.
   */
  public static dagger.MembersInjector<FindRecipeListActivity> create(
      javax.inject.Provider<UseListContract.UseListPresenter> presenterProvider,
      javax.inject.Provider<BaseQuickAdapter<RecipeCommonUseListInfo>> adapterProvider) {
    return new FindRecipeListInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FindRecipeListActivity instance) {
    // Fails fast on a null activity; otherwise the presenter is injected, then the adapter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
    BaseLoadMoreActivityInjector.injectAdapter(instance, adapterProvider);
  }
}
