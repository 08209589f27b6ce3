/*
 * Supplies a PrescribeInfoAdapter from PrescribeInfoModule, calling the module's provideAdapter on
 * every get, so each call returns a new adapter rather than a shared one.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.find.ui.adapter.PrescribeInfoAdapter;

public final class PrescribeInfoAdapterFactory implements dagger.internal.Factory {
    private final PrescribeInfoModule module;

    @Override
    public Object get() {
        return provideAdapter();
    }

    public PrescribeInfoAdapterFactory(PrescribeInfoModule module) {
        assert module != null;
        this.module = module;
    }

    public PrescribeInfoAdapter provideAdapter() {
        // A null adapter is rejected with a NullPointerException carrying this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<PrescribeInfoAdapter> create(PrescribeInfoModule module) {
        return new PrescribeInfoAdapterFactory(module);
    }
}
