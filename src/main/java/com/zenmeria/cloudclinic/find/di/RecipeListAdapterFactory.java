/*
 * Exposes RecipeListModule.provideRecipeListAdapter() as a Dagger Factory of
 * BaseQuickAdapter<RecipeCommonUseListInfo>; each get() constructs a new RecipeListAdapter on the
 * list view's current context.
 */
package com.zenmeria.cloudclinic.find.di;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.entity.RecipeCommonUseListInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipeListAdapterFactory implements Factory<BaseQuickAdapter<RecipeCommonUseListInfo>> {
    private final RecipeListModule recipeListModule;

    public RecipeListAdapterFactory(RecipeListModule recipeListModule) {
        assert recipeListModule != null;
        // Checked only with assertions enabled; otherwise a null module surfaces as
        // NullPointerException in get().
        this.recipeListModule = recipeListModule;
    }

    @Override
    public BaseQuickAdapter<RecipeCommonUseListInfo> get() {
        // Guards against a null adapter, failing with this message.
        return Preconditions.checkNotNull(
                recipeListModule.provideRecipeListAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter<RecipeCommonUseListInfo>> create(RecipeListModule recipeListModule) {
        return new RecipeListAdapterFactory(recipeListModule);
    }
}
