/*
 * Exposes DiagnoseModule.provideUsageAdapter() as a Dagger Factory, so each get() builds a new
 * UsageAdapter on the diagnose view's context at that moment.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.diagnose.ui.adapter.UsageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsageAdapterFactory implements Factory<UsageAdapter> {
    private final DiagnoseModule diagnoseModule;

    public UsageAdapterFactory(DiagnoseModule diagnoseModule) {
        assert diagnoseModule != null;
        this.diagnoseModule = diagnoseModule;
    }

    @Override
    public UsageAdapter get() {
        // A null adapter throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                diagnoseModule.provideUsageAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UsageAdapter> create(DiagnoseModule diagnoseModule) {
        return new UsageAdapterFactory(diagnoseModule);
    }
}
