/*
 * Supplies the DiagnoseNavAdapter from DiagnoseTabModule, the one built with true;
 * DiagnoseNavAdapterFactory takes the same type from DiagnoseNavModule.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.ui.adapter.DiagnoseNavAdapter;

import dagger.internal.Preconditions;

public final class DiagnoseTabNavAdapterFactory implements dagger.internal.Factory<DiagnoseNavAdapter> {
    private final DiagnoseTabModule module;

    public DiagnoseTabNavAdapterFactory(DiagnoseTabModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DiagnoseNavAdapter get() {
        // Each get() asks the module again, so callers receive a new adapter every time; a null
        // result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideDiagnoseNavAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DiagnoseNavAdapter> create(DiagnoseTabModule module) {
        return new DiagnoseTabNavAdapterFactory(module);
    }
}
