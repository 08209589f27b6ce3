/*
 * Supplies the TabAdapter built by DiagnoseNavModule, so the module's FragmentActivity cast runs
 * on each get().
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.base.ui.adapter.TabAdapter;

import dagger.internal.Preconditions;

public final class TabAdapterFactory implements dagger.internal.Factory<TabAdapter> {
    private final DiagnoseNavModule module;

    public TabAdapterFactory(DiagnoseNavModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public TabAdapter get() {
        // Every call creates a new TabAdapter; a null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideTabAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<TabAdapter> create(DiagnoseNavModule module) {
        return new TabAdapterFactory(module);
    }
}
