/*
 * Adapts WesternMedicineModule.provideWesternMedicineAdapter to a Factory; each get() builds a new
 * WesternDrugAdapter and rejects null. WesternMedicineComponent wraps it in DoubleCheck.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.ui.adapter.WesternDrugAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for creating instances of {@link WesternDrugAdapter}.
 */
public final class WesternMedicineAdapterFactory implements Factory<WesternDrugAdapter> {
    private final WesternMedicineModule module;

    public WesternMedicineAdapterFactory(WesternMedicineModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public WesternDrugAdapter get() {
        // A null adapter throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideWesternMedicineAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the public constructor.
     */
    public static Factory<WesternDrugAdapter> create(WesternMedicineModule module) {
        return new WesternMedicineAdapterFactory(module);
    }
}
