/*
 * Exposes DiagnoseModule.provideFrequencyAdapter() as a Dagger Factory; each get() builds a new
 * FrequencyAdapter from the view's context at that moment.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.diagnose.ui.adapter.FrequencyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrequencyAdapterFactory implements Factory<FrequencyAdapter> {
    private final DiagnoseModule diagnoseModule;

    public FrequencyAdapterFactory(DiagnoseModule diagnoseModule) {
        // Only evaluated with assertions enabled; a null module otherwise fails on the first get()
        // instead.
        assert diagnoseModule != null;
        this.diagnoseModule = diagnoseModule;
    }

    @Override
    public FrequencyAdapter get() {
        return Preconditions.checkNotNull(
                diagnoseModule.provideFrequencyAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FrequencyAdapter> create(DiagnoseModule diagnoseModule) {
        return new FrequencyAdapterFactory(diagnoseModule);
    }
}
