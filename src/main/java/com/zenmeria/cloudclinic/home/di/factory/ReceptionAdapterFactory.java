/*
 * Supplies a BaseQuickAdapter of Recepition from ReceptionModule, calling the module's
 * provideAdapter on each get with no caching, so each call returns a new ReceptionAdapter.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.home.entity.Recepition;

public final class ReceptionAdapterFactory implements dagger.internal.Factory {
    private final ReceptionModule module;

    @Override
    public Object get() {
        return provideAdapter();
    }

    public ReceptionAdapterFactory(ReceptionModule module) {
        assert module != null;
        this.module = module;
    }

    public BaseQuickAdapter<Recepition> provideAdapter() {
        // A null from the module throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<BaseQuickAdapter<Recepition>> create(ReceptionModule module) {
        return new ReceptionAdapterFactory(module);
    }
}
