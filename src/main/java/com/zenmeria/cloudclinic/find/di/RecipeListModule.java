/*
 * Supplies the common-use recipe list's presenter and adapter from one
 * ListView<RecipeCommonUseListInfo> given at construction, making a new object on each call.
 */
package com.zenmeria.cloudclinic.find.di;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.entity.RecipeCommonUseListInfo;
import com.zenmeria.cloudclinic.find.ui.UseListContract;
import com.zenmeria.cloudclinic.find.ui.impl.UseListPresenterImpl;
import com.zenmeria.cloudclinic.find.ui.adapter.RecipeListAdapter;

import dagger.Provides;

public class RecipeListModule {
    private ListView<RecipeCommonUseListInfo> recipeListView;

    public RecipeListModule(ListView<RecipeCommonUseListInfo> recipeListView) {
        this.recipeListView = recipeListView;
    }

    @Provides
    public UseListContract.UseListPresenter provideRecipeListRepository() {
        return new UseListPresenterImpl(recipeListView);
    }

    @Provides
    public BaseQuickAdapter<RecipeCommonUseListInfo> provideRecipeListAdapter() {
        // Reads the context from the view when called, so a null view fails here, not in the
        // constructor.
        return new RecipeListAdapter(recipeListView.getContext());
    }

}
