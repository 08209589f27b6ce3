/*
 * Supplies ChineseDrugAdapter from ChineseDrugModule2; ChineseDrugComponentAdapterFactory supplies
 * the same adapter type, and the only difference between the two factories is the module type they
 * read.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAdapter;

import dagger.internal.Preconditions;

public final class ChineseDrugModuleAdapterFactory implements dagger.internal.Factory<ChineseDrugAdapter> {
    private final ChineseDrugModule2 module;

    public ChineseDrugModuleAdapterFactory(ChineseDrugModule2 module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ChineseDrugAdapter get() {
        // If the module returns null, this throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideChineseDrugAdapter(), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static dagger.internal.Factory<ChineseDrugAdapter> create(ChineseDrugModule2 module) {
        return new ChineseDrugModuleAdapterFactory(module);
    }
}
