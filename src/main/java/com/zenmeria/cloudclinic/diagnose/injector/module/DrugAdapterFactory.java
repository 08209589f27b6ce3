/*
 * Provides BaseQuickAdapter<DrugInfo> by calling DrugModule.provideDrugAdapter(), which returns a
 * DrugAdappter built on the list view's activity.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import dagger.internal.Preconditions;

public final class DrugAdapterFactory implements dagger.internal.Factory<BaseQuickAdapter<DrugInfo>> {
    private final DrugModule module;

    public DrugAdapterFactory(DrugModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseQuickAdapter<DrugInfo> get() {
        // Calls the module each time with no caching; a null adapter throws NullPointerException
        // with the given message.
        return Preconditions.checkNotNull(module.provideDrugAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<BaseQuickAdapter<DrugInfo>> create(DrugModule module) {
        return new DrugAdapterFactory(module);
    }
}
