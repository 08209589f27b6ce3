/*
 * Supplies a BaseQuickAdapter of WorkMsgInfo from HomeAdapterModule, calling the module's
 * provideAdapter on each get with no caching, so each call yields a new HomeAdapter.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.home.entity.WorkMsgInfo;

public final class HomeAdapterFactory implements dagger.internal.Factory {
    private final HomeAdapterModule module;

    @Override
    public Object get() {
        return provideAdapter();
    }

    public HomeAdapterFactory(HomeAdapterModule module) {
        assert module != null;
        this.module = module;
    }

    public BaseQuickAdapter<WorkMsgInfo> provideAdapter() {
        // A null from the module throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<BaseQuickAdapter<WorkMsgInfo>> create(HomeAdapterModule module) {
        return new HomeAdapterFactory(module);
    }
}
