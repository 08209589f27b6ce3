/*
 * Adapts FrequencyModule.provideUsageAdapter to a Factory, calling the module on each get() and
 * rejecting a null UsageAdapter.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.ui.adapter.UsageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for creating instances of {@link UsageAdapter}.
 */
public final class UsageAdapterFactory implements Factory<UsageAdapter> {

    private final FrequencyModule module;

    public UsageAdapterFactory(FrequencyModule module) {
        // Only checked when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public UsageAdapter get() {
        // Null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideUsageAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UsageAdapter> create(FrequencyModule module) {
        return new UsageAdapterFactory(module);
    }
}
