package com.zenmeria.cloudclinic.home.di.factory;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.home.entity.Recepition;

public final class ReceptionAdapterFactory implements dagger.internal.b {
    private final ReceptionModule module;

    @Override
    public Object b() {
        return provideAdapter();
    }

    public ReceptionAdapterFactory(ReceptionModule module) {
        // Runs only with assertions enabled. Otherwise a null module fails later, at the first
        // provideAdapter call.
        assert module != null;
        this.module = module;
    }

    public BaseQuickAdapter<Recepition> provideAdapter() {
        // Nothing is cached here: each call reaches the module and returns a new ReceptionAdapter.
        return dagger.internal.c.a(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.b<BaseQuickAdapter<Recepition>> create(ReceptionModule module) {
        return new ReceptionAdapterFactory(module);
    }
}
