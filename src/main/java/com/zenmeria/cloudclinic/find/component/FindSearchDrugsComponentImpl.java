/*
 * Builds the component that fills FindSearchDrugsFragment with a presenter coming from a
 * DrugSearchModule. build accepts the builder only after both the module and an AppComponent have
 * been set. initialize turns the module's presenter factory into a cached DoubleCheck provider and
 * hands it to the members injector that inject uses.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.find.ui.MetierContract;
import com.zenmeria.cloudclinic.find.di.DrugSearchFactory;
import com.zenmeria.cloudclinic.find.di.DrugSearchModule;
import com.zenmeria.cloudclinic.find.ui.fragment.FindSearchDrugsFragment;
import com.zenmeria.cloudclinic.find.ui.fragment.FindSearchDrugsFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * build returns the component typed as SearchDrugsFragmentComponent.
 */
public final class FindSearchDrugsComponentImpl implements SearchDrugsFragmentComponent {
    private Provider<MetierContract.MetierPresenter> presenterProvider;

    private MembersInjector<FindSearchDrugsFragment> injector;

    /**
     * Private so that instances come only from build, after validation.
     */
    private FindSearchDrugsComponentImpl(FindSearchDrugsComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static FindSearchDrugsComponentBuilder builder() {
        return new FindSearchDrugsComponentBuilder();
    }

    private void initialize(final FindSearchDrugsComponentBuilder builder) {

        // The first get creates the presenter through the module; later gets return that same
        // cached object.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(DrugSearchFactory.create(builder.drugSearchModule));

        this.injector = FindSearchDrugsFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(FindSearchDrugsFragment fragment) {
        injector.injectMembers(fragment);
    }

    public static final class FindSearchDrugsComponentBuilder {
        private DrugSearchModule drugSearchModule;

        private AppComponent appComponent;

        private FindSearchDrugsComponentBuilder() {}

        /**
         * The module is checked before the app component; either gap throws IllegalStateException
         * with the missing type's name.
         */
        public SearchDrugsFragmentComponent build() {
            if (drugSearchModule == null) {
                throw new IllegalStateException(
                        DrugSearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FindSearchDrugsComponentImpl(this);
        }

        public FindSearchDrugsComponentBuilder setModule(DrugSearchModule drugSearchModule) {
            // A null argument fails immediately rather than being stored.
            this.drugSearchModule = Preconditions.checkNotNull(drugSearchModule);
            return this;
        }

        public FindSearchDrugsComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
