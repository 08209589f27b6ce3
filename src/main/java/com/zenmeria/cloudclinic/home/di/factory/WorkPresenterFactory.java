/*
 * Supplies the RecipeContract presenter by calling WorkModule.providePresenter on each get, so
 * every call returns a new RecipeSubmitPresenter over the module's view.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.home.contract.RecipeContract;

public final class WorkPresenterFactory implements dagger.internal.Factory {
    private final WorkModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public WorkPresenterFactory(WorkModule module) {
        assert module != null;
        this.module = module;
    }

    public RecipeContract.Presenter providePresenter() {
        // A null from the module becomes a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<RecipeContract.Presenter> create(WorkModule module) {
        return new WorkPresenterFactory(module);
    }
}
