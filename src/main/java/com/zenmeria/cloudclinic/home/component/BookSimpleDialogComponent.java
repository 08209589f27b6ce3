/*
 * Builds the dependencies for BookSimpleDialog. A Builder gathers a BookSimpleModule and an
 * AppComponent, and build() rejects the call unless both were set. The constructor creates a
 * caching presenter provider and a caching adapter provider for BookUser items from the module. It
 * combines them into the dialog's members injector, which inject() runs. One component instance
 * reuses the same presenter and adapter for every dialog it injects.
 */
package com.zenmeria.cloudclinic.home.component;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.home.contract.ConsultContract;
import com.zenmeria.cloudclinic.home.di.factory.BookSimpleAdapterFactory;
import com.zenmeria.cloudclinic.home.di.factory.BookSimpleModule;
import com.zenmeria.cloudclinic.home.di.factory.BookSimplePresenterFactory;
import com.zenmeria.cloudclinic.home.entity.BookUser;
import com.zenmeria.cloudclinic.home.ui.dialog.BookSimpleDialog;
import com.zenmeria.cloudclinic.home.ui.dialog.BookSimpleDialogMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 预约信息摘要页面依赖注入
 *
 */

final public class BookSimpleDialogComponent implements BookSimpleDialogInjector {

    /**
     * Memoized through DoubleCheck, so BookSimplePresenterFactory produces the presenter once per
     * component.
     */
    private Provider<ConsultContract.Presenter> presenterProvider;

    /**
     * Caches one BaseQuickAdapter of BookUser, created on first get() from the same module as the
     * presenter.
     */
    private Provider<BaseQuickAdapter<BookUser>> adapterProvider;

    private MembersInjector<BookSimpleDialog> injector;


    private BookSimpleDialogComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Order matters: BookSimpleDialogMembersInjector.create reads both provider fields, so they
     * are assigned first.
     */
    private void initialize(final Builder builder) {
        this.presenterProvider =
                DoubleCheck.provider(
                        BookSimplePresenterFactory.create(builder.module));

        this.adapterProvider =
                DoubleCheck.provider(
                        BookSimpleAdapterFactory.create(builder.module));

        this.injector = BookSimpleDialogMembersInjector.create(presenterProvider, adapterProvider);
    }

    @Override
    public void inject(BookSimpleDialog recordActivity) {
        injector.injectMembers(recordActivity);
    }

    public static final class Builder {
        private BookSimpleModule module;

        private AppComponent baseComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if setModule or setBaseComponent was not called, naming the
         * module first when both are absent.
         */
        public BookSimpleDialogInjector build() {
            if (module == null) {
                throw new IllegalStateException(BookSimpleModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new BookSimpleDialogComponent(this);
        }

        /**
         * Passing null throws NullPointerException here, so build() only ever sees null when the
         * setter was skipped.
         */
        public Builder setModule(BookSimpleModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setBaseComponent(AppComponent appComponent) {
            this.baseComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
