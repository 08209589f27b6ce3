/*
 * Gives Dagger, when asked, the DiagnoseNavAdapter that DiagnoseNavModule builds with false as its
 * second argument.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.ui.adapter.DiagnoseNavAdapter;

import dagger.internal.Preconditions;

public final class DiagnoseNavAdapterFactory implements dagger.internal.Factory<DiagnoseNavAdapter> {
    private final DiagnoseNavModule module;

    public DiagnoseNavAdapterFactory(DiagnoseNavModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DiagnoseNavAdapter get() {
        // Each call builds a new adapter around the view's current ViewPager; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideDiagnoseNavAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DiagnoseNavAdapter> create(DiagnoseNavModule module) {
        return new DiagnoseNavAdapterFactory(module);
    }
}
