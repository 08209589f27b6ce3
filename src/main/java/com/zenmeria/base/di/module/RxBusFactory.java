/*
 * Supplies the RxBus for injection: each get() calls AppModule.provideRxBus and rejects a null
 * result, so which bus instance comes out is decided entirely by the module.
 */
package com.zenmeria.base.di.module;

import com.zenmeria.base.bus.RxBus;

/**
 * Each get() asks the module again and keeps nothing itself.
 */
public final class RxBusFactory implements dagger.internal.Factory<RxBus> {
    private final AppModule module;

    public RxBusFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RxBus get() {
        // A null from the module throws here with the message below.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideRxBus(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<RxBus> create(AppModule module) {
        return new RxBusFactory(module);
    }
}
