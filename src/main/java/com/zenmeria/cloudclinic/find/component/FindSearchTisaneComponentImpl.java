/*
 * Wires FindSearchTisaneFragment with a presenter produced by a DrugUsageModule. The builder
 * collects that module and an AppComponent, and build throws if either is missing. After
 * construction the component keeps one cached presenter provider and a members injector built from
 * it, and inject delegates to that injector.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.find.ui.EmptyContract;
import com.zenmeria.cloudclinic.find.di.DrugUsageFactory;
import com.zenmeria.cloudclinic.find.di.DrugUsageModule;
import com.zenmeria.cloudclinic.find.ui.fragment.FindSearchTisaneFragment;
import com.zenmeria.cloudclinic.find.ui.fragment.FindSearchTisaneFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Typed for callers as SearchTisaneFragmentComponent, the return type of build.
 */
public final class FindSearchTisaneComponentImpl implements SearchTisaneFragmentComponent {
    private Provider<EmptyContract.EmptyPresenter> presenterProvider;

    private MembersInjector<FindSearchTisaneFragment> injector;

    /**
     * Only build calls this constructor, so the builder here has both fields set.
     */
    private FindSearchTisaneComponentImpl(FindSearchTisaneComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static FindSearchTisaneComponentBuilder builder() {
        return new FindSearchTisaneComponentBuilder();
    }

    private void initialize(final FindSearchTisaneComponentBuilder builder) {

        // DrugUsageFactory reads the module, and DoubleCheck ensures it is asked at most once per
        // component.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(DrugUsageFactory.create(builder.drugUsageModule));

        this.injector = FindSearchTisaneFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(FindSearchTisaneFragment fragment) {
        injector.injectMembers(fragment);
    }

    public static final class FindSearchTisaneComponentBuilder {
        private DrugUsageModule drugUsageModule;

        private AppComponent appComponent;

        private FindSearchTisaneComponentBuilder() {}

        /**
         * IllegalStateException names the first missing input, with the module checked ahead of
         * the app component.
         */
        public SearchTisaneFragmentComponent build() {
            if (drugUsageModule == null) {
                throw new IllegalStateException(
                        DrugUsageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FindSearchTisaneComponentImpl(this);
        }

        public FindSearchTisaneComponentBuilder setModule(DrugUsageModule drugUsageModule) {
            // A null module is rejected here, so build can treat null as "never set".
            this.drugUsageModule = Preconditions.checkNotNull(drugUsageModule);
            return this;
        }

        public FindSearchTisaneComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
