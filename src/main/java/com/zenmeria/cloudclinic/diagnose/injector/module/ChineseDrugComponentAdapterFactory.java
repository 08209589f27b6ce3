/*
 * Connects ChineseDrugModule.provideChineseDrugAdapter() to Dagger's Factory interface so a
 * ChineseDrugAdapter can be injected; the factory only holds the module and calls it when asked.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAdapter;

import dagger.internal.Preconditions;

public final class ChineseDrugComponentAdapterFactory implements dagger.internal.Factory<ChineseDrugAdapter> {
    private final ChineseDrugModule module;

    public ChineseDrugComponentAdapterFactory(ChineseDrugModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ChineseDrugAdapter get() {
        // Nothing is cached: every get() asks the module again, and a null answer becomes a
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideChineseDrugAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ChineseDrugAdapter> create(ChineseDrugModule module) {
        return new ChineseDrugComponentAdapterFactory(module);
    }
}
