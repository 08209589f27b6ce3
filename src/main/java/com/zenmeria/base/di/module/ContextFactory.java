/*
 * Supplies the app Context for injection: each get() calls AppModule.provideContext and rejects a
 * null result, and create is a static shorthand for the constructor.
 */
package com.zenmeria.base.di.module;

import android.content.Context;

/**
 * Each get() asks the module again and keeps nothing itself.
 */
public final class ContextFactory implements dagger.internal.Factory<Context> {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        // The assert is checked only when Java assertions are enabled; otherwise a null module
        // shows up as a NullPointerException at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Context> create(AppModule module) {
        return new ContextFactory(module);
    }
}
