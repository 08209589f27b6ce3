/*
 * Provides BaseQuickAdapter<DictInfo> from DictModule, whose provider returns a SimpleItemAdapter
 * bound to the list view's activity; the factory exposes only the BaseQuickAdapter type.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.entity.DictInfo;

import dagger.internal.Preconditions;

public final class DictAdapterFactory implements dagger.internal.Factory<BaseQuickAdapter<DictInfo>> {
    private final DictModule module;

    public DictAdapterFactory(DictModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseQuickAdapter<DictInfo> get() {
        // Calls the module on every get() and rejects a null adapter with NullPointerException.
        return Preconditions.checkNotNull(module.provideDictAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<BaseQuickAdapter<DictInfo>> create(DictModule module) {
        return new DictAdapterFactory(module);
    }
}
