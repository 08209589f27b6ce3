/*
 * Adapts RecipeCommonUseModule.provideRecipeCommonUsePresenter to a Factory; each get() asks the
 * module again and rejects a null presenter. WesternCommonDiagnoseComponent caches its result with
 * DoubleCheck.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.RecipeCommonUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for creating instances of {@link com.zenmeria.cloudclinic.diagnose.presenter.RecipeCommonUserPresenter}.
 */
public final class RecipeCommonUsePresenterFactory implements Factory<RecipeCommonUserContract.ListPresenter> {
    private final RecipeCommonUseModule module;

    public RecipeCommonUsePresenterFactory(RecipeCommonUseModule module) {
        // The assertion runs only when enabled at JVM start.
        assert module != null;
        this.module = module;
    }

    @Override
    public RecipeCommonUserContract.ListPresenter get() {
        // A null return becomes a NullPointerException with this message rather than a null
        // injection.
        return Preconditions.checkNotNull(
                module.provideRecipeCommonUsePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecipeCommonUserContract.ListPresenter> create(
            RecipeCommonUseModule module) {
        return new RecipeCommonUsePresenterFactory(module);
    }
}
