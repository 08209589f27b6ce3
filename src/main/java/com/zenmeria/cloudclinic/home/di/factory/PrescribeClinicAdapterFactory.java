/*
 * Supplies a BaseQuickAdapter of PrescribeInfo from PrescribeClinicModule, passing each get to the
 * module's provideAdapter without caching, so every call yields a new PrescribeClinicAdapter.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.home.entity.PrescribeInfo;

public final class PrescribeClinicAdapterFactory implements dagger.internal.Factory {
    private final PrescribeClinicModule module;

    @Override
    public Object get() {
        return provideAdapter();
    }

    public PrescribeClinicAdapterFactory(PrescribeClinicModule module) {
        assert module != null;
        // The assert runs only with assertions enabled; otherwise a null module fails with
        // NullPointerException on the first get.
        this.module = module;
    }

    public BaseQuickAdapter<PrescribeInfo> provideAdapter() {
        return dagger.internal.Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<BaseQuickAdapter<PrescribeInfo>> create(PrescribeClinicModule module) {
        return new PrescribeClinicAdapterFactory(module);
    }
}
