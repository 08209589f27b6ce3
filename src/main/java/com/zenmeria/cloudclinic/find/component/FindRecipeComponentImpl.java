/*
 * Provides FindRecipeActivity with a recipe presenter taken from a TemplateModule. A builder
 * gathers the module and an AppComponent. build rejects the builder if either is missing and
 * otherwise constructs the component. The constructor creates one cached presenter provider and
 * the members injector that inject forwards to.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.find.ui.RecipeContract;
import com.zenmeria.cloudclinic.find.di.DrugPresenterFactory;
import com.zenmeria.cloudclinic.find.di.TemplateModule;
import com.zenmeria.cloudclinic.find.ui.activity.FindRecipeActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindRecipeInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Callers hold this as a RecipeActivityComponent, the type build returns.
 */
public final class FindRecipeComponentImpl implements RecipeActivityComponent {
    private Provider<RecipeContract.RecipePresenter> presenterProvider;

    private MembersInjector<FindRecipeActivity> injector;

    private FindRecipeComponentImpl(FindRecipeComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static FindRecipeComponentBuilder builder() {
        return new FindRecipeComponentBuilder();
    }

    private void initialize(final FindRecipeComponentBuilder builder) {

        // DrugPresenterFactory reads from the template module, and DoubleCheck makes the first
        // presenter it returns the one every injection gets.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(DrugPresenterFactory.create(builder.templateModule));

        // Created after the presenter provider because it needs that provider as its argument.
        this.injector = FindRecipeInjector.create(presenterProvider);
    }

    @Override
    public void inject(FindRecipeActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class FindRecipeComponentBuilder {
        private TemplateModule templateModule;

        private AppComponent appComponent;

        private FindRecipeComponentBuilder() {}

        /**
         * An unset module or app component raises IllegalStateException with that type's canonical
         * name.
         */
        public RecipeActivityComponent build() {
            if (templateModule == null) {
                throw new IllegalStateException(
                        TemplateModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FindRecipeComponentImpl(this);
        }

        public FindRecipeComponentBuilder setModule(TemplateModule templateModule) {
            // Storing only non-null values means build's null checks stand for "setter never
            // called".
            this.templateModule = Preconditions.checkNotNull(templateModule);
            return this;
        }

        public FindRecipeComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
