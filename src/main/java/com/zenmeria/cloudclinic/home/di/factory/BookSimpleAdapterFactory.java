/*
 * Supplies a BaseQuickAdapter of BookUser from BookSimpleModule, calling the module's
 * provideAdapter afresh on every get, so no adapter instance is shared between callers.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.home.entity.BookUser;

public final class BookSimpleAdapterFactory implements dagger.internal.Factory {
    private final BookSimpleModule module;

    @Override
    public Object get() {
        return provideAdapter();
    }

    public BookSimpleAdapterFactory(BookSimpleModule module) {
        // This is checked only when assertions are enabled, and create passes its argument
        // straight through.
        assert module != null;
        this.module = module;
    }

    public BaseQuickAdapter<BookUser> provideAdapter() {
        return dagger.internal.Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<BaseQuickAdapter<BookUser>> create(BookSimpleModule module) {
        return new BookSimpleAdapterFactory(module);
    }
}
