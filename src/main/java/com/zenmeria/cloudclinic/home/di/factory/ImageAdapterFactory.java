/*
 * Supplies an ImageAdapter from ImageAdapterModule, calling the module's provideAdapter afresh on
 * every get, so each caller gets its own adapter.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.me.ui.adapter.ImageAdapter;

public final class ImageAdapterFactory implements dagger.internal.Factory {
    private final ImageAdapterModule module;

    @Override
    public Object get() {
        return provideAdapter();
    }

    public ImageAdapterFactory(ImageAdapterModule module) {
        assert module != null;
        this.module = module;
    }

    public ImageAdapter provideAdapter() {
        // Rejects a null adapter with a NullPointerException carrying this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ImageAdapter> create(ImageAdapterModule module) {
        return new ImageAdapterFactory(module);
    }
}
