/*
 * Builds the dependencies for BookManagementFragment. A Builder takes a BookManagementModule and
 * an AppComponent, and build() checks that both are present. The constructor derives two caching
 * providers from that one module: a presenter and a list adapter of BookUser rows. Both are handed
 * to the fragment's members injector, which inject() applies. Since both providers memoize,
 * fragments injected by the same component instance share one presenter and one adapter.
 */
package com.zenmeria.cloudclinic.home.component;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.home.contract.RecordContract;
import com.zenmeria.cloudclinic.home.di.factory.BookManagementAdapterFactory;
import com.zenmeria.cloudclinic.home.di.factory.BookManagementModule;
import com.zenmeria.cloudclinic.home.di.factory.BookManagementPresenterFactory;
import com.zenmeria.cloudclinic.home.entity.BookUser;
import com.zenmeria.cloudclinic.home.ui.fragment.BookManagementFragment;
import com.zenmeria.cloudclinic.home.ui.fragment.BookManagementFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 预约管理页面依赖注入
 *
 */

final public class BookManagementFragmentComponent implements BookManagementFragmentInjector {

    /**
     * DoubleCheck makes the factory run at most once, so repeated get() calls return one
     * presenter.
     */
    private Provider<RecordContract.Presenter> presenterProvider;
    /**
     * Also memoized by DoubleCheck. It is built from the same module instance as the presenter, so
     * both come from one configuration.
     */
    private Provider<BaseQuickAdapter<BookUser>> adapterProvider;

    private MembersInjector<BookManagementFragment> injector;


    private BookManagementFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Both providers must be assigned before the members injector is created. create() takes them
     * by reference, and one still unassigned would be passed as null.
     */
    private void initialize(final Builder builder) {

        this.presenterProvider =
                DoubleCheck.provider(
                        BookManagementPresenterFactory.create(builder.module));

        this.adapterProvider =
                DoubleCheck.provider(
                        BookManagementAdapterFactory.create(builder.module));

        this.injector = BookManagementFragmentMembersInjector.create(presenterProvider, adapterProvider);
    }

    @Override
    public void inject(BookManagementFragment fragment) {
        injector.injectMembers(fragment);
    }

    public static final class Builder {
        private BookManagementModule module;

        private AppComponent baseComponent;

        private Builder() {
        }

        /**
         * Either missing setter call leads to IllegalStateException with that type's canonical
         * name. The module is tested before the base component.
         */
        public BookManagementFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(BookManagementModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new BookManagementFragmentComponent(this);
        }

        /**
         * A null argument throws NullPointerException immediately through
         * Preconditions.checkNotNull, so module can never be null after a successful call.
         */
        public Builder setModule(BookManagementModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setBaseComponent(AppComponent appComponent) {
            this.baseComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
