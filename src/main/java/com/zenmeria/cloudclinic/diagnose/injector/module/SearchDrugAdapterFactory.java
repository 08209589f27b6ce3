/*
 * Adapts SearchDrugModule.provideSearchDrugAdapter to a Factory, building a new SearchDrugAdapter
 * on each get() and rejecting null.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.ui.adapter.SearchDrugAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for creating instances of {@link SearchDrugAdapter}.
 */
public final class SearchDrugAdapterFactory implements Factory<SearchDrugAdapter> {
    private final SearchDrugModule module;

    public SearchDrugAdapterFactory(SearchDrugModule module) {
        // Checked only when assertions are enabled; create() passes its argument through.
        assert module != null;
        this.module = module;
    }

    @Override
    public SearchDrugAdapter get() {
        // A null adapter triggers NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(
                module.provideSearchDrugAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchDrugAdapter> create(SearchDrugModule module) {
        return new SearchDrugAdapterFactory(module);
    }
}
