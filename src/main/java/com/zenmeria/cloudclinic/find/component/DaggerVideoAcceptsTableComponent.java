/*
 * Builds the dependency graph for FindVideoAcceptsTableActivity: the Builder takes a RecipeModule
 * and an AppComponent, build() rejects a missing one with IllegalStateException, and initialize()
 * wraps the module's repository factory in a memoizing provider handed to the activity's members
 * injector. Set both values before build(), then call inject() with the activity.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.find.contract.ServiceStatusContract;
import com.zenmeria.cloudclinic.find.di.RecipeFactory;
import com.zenmeria.cloudclinic.find.di.RecipeModule;
import com.zenmeria.cloudclinic.find.ui.activity.FindVideoAcceptsTableActivity;
import com.zenmeria.cloudclinic.find.ui.activity.VideoAcceptsTableActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerVideoAcceptsTableComponent implements VideoAcceptsTableComponent {
    /**
     * Memoized by DoubleCheck, so every injection through this component shares the first
     * repository built.
     */
    private Provider<ServiceStatusContract.RecipeRepository> recipeProvider;
    private MembersInjector<FindVideoAcceptsTableActivity> videoAcceptsTableInjector;

    private DaggerVideoAcceptsTableComponent(Builder builder) {
        // Never null from build(); the assert is active only with assertions enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.recipeProvider = DoubleCheck.provider(RecipeFactory.create(builder.recipeModule));
        // Created only after recipeProvider is assigned, because create() takes the field's
        // current value.
        this.videoAcceptsTableInjector =
                VideoAcceptsTableActivityMembersInjector.create(recipeProvider);
    }

    @Override
    public void inject(FindVideoAcceptsTableActivity findVideoAcceptsTableActivity) {
        videoAcceptsTableInjector.injectMembers(findVideoAcceptsTableActivity);
    }

    public static final class Builder {
        private RecipeModule recipeModule;
        private AppComponent baseComponent;

        private Builder() {}

        public VideoAcceptsTableComponent build() {
            // Checked before the base component, so if neither was set the error names
            // RecipeModule.
            if (recipeModule == null) {
                throw new IllegalStateException(
                        RecipeModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVideoAcceptsTableComponent(this);
        }

        public Builder setRecipeModule(RecipeModule recipeModule) {
            // Rejects null at once with NullPointerException instead of deferring the failure to
            // build().
            this.recipeModule = Preconditions.checkNotNull(recipeModule);
            return this;
        }

        public Builder setBaseComponent(AppComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
