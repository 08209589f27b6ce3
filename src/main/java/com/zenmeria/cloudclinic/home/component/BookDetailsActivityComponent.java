/*
 * Builds the dependencies for BookDetailsActivity. A Builder collects a HomePresenterModule and an
 * AppComponent, and build() refuses to go on until both are set. The private constructor then
 * turns the module into a caching presenter provider and a members injector. Callers pass the
 * activity to inject(), which fills it from that injector. Because the provider caches, every
 * inject() on one component instance hands out the same presenter.
 */
package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.home.contract.BookContract;
import com.zenmeria.cloudclinic.home.di.factory.HomePresenterFactory;
import com.zenmeria.cloudclinic.home.di.factory.HomePresenterModule;
import com.zenmeria.cloudclinic.home.ui.activity.BookDetailsActivity;
import com.zenmeria.cloudclinic.home.ui.activity.BookDetailsActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 预约表单页面依赖注入
 *
 */
final public class BookDetailsActivityComponent implements BookDetailsActivityInjector {

    /**
     * DoubleCheck wraps this provider, so the module factory runs only on the first get(). Each
     * later get() returns that cached presenter.
     */
    private Provider<BookContract.Presenter> presenterProvider;

    private MembersInjector<BookDetailsActivity> injector;


    private BookDetailsActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The provider has to be assigned before BookDetailsActivityMembersInjector.create is called.
     * That call receives the provider reference as it stands at that moment.
     */
    private void initialize(final Builder builder) {
        this.presenterProvider =
                DoubleCheck.provider(
                        HomePresenterFactory.create(builder.module));

        this.injector = BookDetailsActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(BookDetailsActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private HomePresenterModule module;

        private AppComponent baseComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type if setModule or setBaseComponent
         * was skipped. The module is checked first.
         */
        public BookDetailsActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(HomePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new BookDetailsActivityComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
         * here rather than in build().
         */
        public Builder setModule(HomePresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setBaseComponent(AppComponent appComponent) {
            this.baseComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
