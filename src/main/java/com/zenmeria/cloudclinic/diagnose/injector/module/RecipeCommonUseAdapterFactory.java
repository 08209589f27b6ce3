/*
 * Adapts RecipeCommonUseModule.provideRecipeCommonUseAdapter to a Factory, building a new adapter
 * on every get() and refusing null. WesternCommonDiagnoseComponent wraps it in DoubleCheck, so one
 * component instance calls it at most once.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.entity.RecipeCommonUseListInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for creating instances of {@link com.zenmeria.cloudclinic.diagnose.ui.adapter.SimpleItemAdapter}.
 */
public final class RecipeCommonUseAdapterFactory implements Factory<BaseQuickAdapter<RecipeCommonUseListInfo>> {
    private final RecipeCommonUseModule module;

    public RecipeCommonUseAdapterFactory(RecipeCommonUseModule module) {
        // Only checked when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseQuickAdapter<RecipeCommonUseListInfo> get() {
        // Null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideRecipeCommonUseAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static helper equivalent to the public constructor.
     */
    public static Factory<BaseQuickAdapter<RecipeCommonUseListInfo>> create(
            RecipeCommonUseModule module) {
        return new RecipeCommonUseAdapterFactory(module);
    }
}
