/*
 * Creates the component that injects FindFragment with a presenter built from a TisaneModule. The
 * builder needs both that module and an AppComponent before build succeeds. initialize then wraps
 * the module factory in DoubleCheck and gives the resulting provider to the fragment's members
 * injector.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.find.ui.DocServiceContract;
import com.zenmeria.cloudclinic.find.di.TisaneFactory;
import com.zenmeria.cloudclinic.find.di.TisaneModule;
import com.zenmeria.cloudclinic.find.ui.fragment.FindFragment;
import com.zenmeria.cloudclinic.find.ui.fragment.FindFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Callers see this through FindFragmentComponent, the type that build returns.
 */
public final class FindComponentImpl implements FindFragmentComponent {
    private Provider<DocServiceContract.DocServicePresenter> presenterProvider;

    private MembersInjector<FindFragment> injector;

    private FindComponentImpl(FindComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static FindComponentBuilder builder() {
        return new FindComponentBuilder();
    }

    private void initialize(final FindComponentBuilder builder) {

        // Cached through DoubleCheck, so every fragment injected by this component receives the
        // same presenter instance.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(TisaneFactory.create(builder.tisaneModule));

        this.injector = FindFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(FindFragment fragment) {
        injector.injectMembers(fragment);
    }

    public static final class FindComponentBuilder {
        private TisaneModule tisaneModule;

        private AppComponent appComponent;

        private FindComponentBuilder() {
        }

        /**
         * The module is checked first, so if both inputs are absent only the module is named in
         * the exception.
         */
        public FindFragmentComponent build() {
            if (tisaneModule == null) {
                throw new IllegalStateException(
                        TisaneModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FindComponentImpl(this);
        }

        public FindComponentBuilder setModule(TisaneModule tisaneModule) {
            // Both setters return the builder, so the two can be chained before build, in either
            // order.
            this.tisaneModule = Preconditions.checkNotNull(tisaneModule);
            return this;
        }

        public FindComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
