/*
 * Supplies the TabStateAdapter from DiagnoseTabModule; each get() builds a new one over the
 * activity's support fragment manager, so the FragmentActivity cast inside the module runs every
 * time.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.base.ui.adapter.TabStateAdapter;

import dagger.internal.Preconditions;

public final class TabStateAdapterFactory implements dagger.internal.Factory<TabStateAdapter> {
    private final DiagnoseTabModule module;

    public TabStateAdapterFactory(DiagnoseTabModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public TabStateAdapter get() {
        // If the module returns null, this throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideTabStateAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<TabStateAdapter> create(DiagnoseTabModule module) {
        return new TabStateAdapterFactory(module);
    }
}
