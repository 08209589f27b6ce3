/*
 * Adapts SearchDiagnoseModule.provideSearchDiagnoseAdapter to a Factory for adapters over
 * string-to-string maps, calling the module on every get() without caching.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class SearchDiagnoseAdapterFactory implements Factory<BaseQuickAdapter<Map<String,String>>> {
    private final SearchDiagnoseModule module;

    public SearchDiagnoseAdapterFactory(SearchDiagnoseModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseQuickAdapter<Map<String,String>> get() {
        // A null adapter is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideSearchDiagnoseAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter<Map<String,String>>> create(
            SearchDiagnoseModule module) {
        return new SearchDiagnoseAdapterFactory(module);
    }
}
