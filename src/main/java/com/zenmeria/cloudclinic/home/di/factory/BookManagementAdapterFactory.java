/*
 * Supplies a BaseQuickAdapter of BookUser by calling BookManagementModule.provideAdapter on each
 * get. Nothing is cached, so each call returns whatever new adapter the module builds, and a null
 * result is rejected.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.home.entity.BookUser;

public final class BookManagementAdapterFactory implements dagger.internal.Factory {
    private final BookManagementModule module;

    @Override
    public Object get() {
        return provideAdapter();
    }

    public BookManagementAdapterFactory(BookManagementModule module) {
        // This is checked only when assertions are enabled, so a null module may only fail later,
        // on the first get.
        assert module != null;
        this.module = module;
    }

    public BaseQuickAdapter<BookUser> provideAdapter() {
        return dagger.internal.Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<BaseQuickAdapter<BookUser>> create(BookManagementModule module) {
        return new BookManagementAdapterFactory(module);
    }
}
