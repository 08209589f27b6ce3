/*
 * Supplies FindRecipeListActivity with a list presenter and a RecipeCommonUseListInfo adapter,
 * both produced by a RecipeListModule. The builder requires that module and an AppComponent, and
 * build checks them in that order. initialize wraps both module factories in DoubleCheck so each
 * object is made once per component, then passes the two providers to the members injector. inject
 * simply forwards the activity to that injector.
 */
package com.zenmeria.cloudclinic.find.component;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.entity.RecipeCommonUseListInfo;
import com.zenmeria.cloudclinic.find.ui.UseListContract;
import com.zenmeria.cloudclinic.find.di.RecipeListAdapterFactory;
import com.zenmeria.cloudclinic.find.di.RecipeListFactory;
import com.zenmeria.cloudclinic.find.di.RecipeListModule;
import com.zenmeria.cloudclinic.find.ui.activity.FindRecipeListActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindRecipeListInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposed to callers as RecipeListActivityComponent.
 */
public final class FindRecipeListComponentImpl implements RecipeListActivityComponent {
    private Provider<UseListContract.UseListPresenter> presenterProvider;

    private Provider<BaseQuickAdapter<RecipeCommonUseListInfo>> adapterProvider;

    private MembersInjector<FindRecipeListActivity> injector;

    private FindRecipeListComponentImpl(FindRecipeListComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static FindRecipeListComponentBuilder builder() {
        return new FindRecipeListComponentBuilder();
    }

    private void initialize(final FindRecipeListComponentBuilder builder) {

        // The presenter and the adapter are both drawn from the same module instance held by the
        // builder.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(RecipeListFactory.create(builder.recipeListModule));

        // Cached like the presenter, so repeated injections share one adapter object.
        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(RecipeListAdapterFactory.create(builder.recipeListModule));

        // The presenter provider is passed first and the adapter provider second, matching the
        // create parameters.
        this.injector = FindRecipeListInjector.create(presenterProvider, adapterProvider);
    }

    @Override
    public void inject(FindRecipeListActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class FindRecipeListComponentBuilder {
        private RecipeListModule recipeListModule;

        private AppComponent appComponent;

        private FindRecipeListComponentBuilder() {}

        /**
         * Fails fast with IllegalStateException if either dependency was never supplied, so the
         * constructor always sees a complete builder.
         */
        public RecipeListActivityComponent build() {
            if (recipeListModule == null) {
                throw new IllegalStateException(
                        RecipeListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FindRecipeListComponentImpl(this);
        }

        public FindRecipeListComponentBuilder setModule(RecipeListModule recipeListModule) {
            // A null module is refused here, so the builder never stores null.
            this.recipeListModule = Preconditions.checkNotNull(recipeListModule);
            return this;
        }

        public FindRecipeListComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
