/*
 * Adapts DrugListModule.provideDrugListAdapter to a Factory, calling the module on every get()
 * with no caching and rejecting a null result.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for creating instances of {@link com.dl7.recycler.adapter.BaseQuickAdapter}.
 */
public final class DrugListAdapterFactory implements Factory<BaseQuickAdapter<DrugInfo>> {
    private final DrugListModule module;

    public DrugListAdapterFactory(DrugListModule module) {
        // Checked only when assertions are enabled; create() passes the module through unchanged.
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseQuickAdapter<DrugInfo> get() {
        // A null adapter from the module raises NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(
                module.provideDrugListAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter<DrugInfo>> create(DrugListModule module) {
        return new DrugListAdapterFactory(module);
    }
}
