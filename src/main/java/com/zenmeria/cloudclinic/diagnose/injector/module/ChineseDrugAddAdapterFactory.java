/*
 * Hands Dagger a ChineseDrugAddAdapter by passing each get() on to ChineseDrugAddModule, whose
 * provider builds a new adapter on every call.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAddAdapter;

import dagger.internal.Preconditions;

public final class ChineseDrugAddAdapterFactory implements dagger.internal.Factory<ChineseDrugAddAdapter> {
    private final ChineseDrugAddModule module;

    public ChineseDrugAddAdapterFactory(ChineseDrugAddModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ChineseDrugAddAdapter get() {
        // If the module returns null, this throws NullPointerException with this message and
        // nothing is injected.
        return Preconditions.checkNotNull(module.provideChineseDrugAddAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor, with the same assertion on the module.
     */
    public static dagger.internal.Factory<ChineseDrugAddAdapter> create(ChineseDrugAddModule module) {
        return new ChineseDrugAddAdapterFactory(module);
    }
}
