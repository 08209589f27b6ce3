/*
 * Hands Dagger the FrequencyAdapter from FrequencyModule; each get() builds a new one on the
 * view's activity.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.ui.adapter.FrequencyAdapter;

import dagger.internal.Preconditions;

public final class FrequencyAdapterFactory implements dagger.internal.Factory<FrequencyAdapter> {
    private final FrequencyModule module;

    public FrequencyAdapterFactory(FrequencyModule module) {
        // This check runs only with assertions enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public FrequencyAdapter get() {
        // If the module returns null, this throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideFrequencyAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<FrequencyAdapter> create(FrequencyModule module) {
        return new FrequencyAdapterFactory(module);
    }
}
