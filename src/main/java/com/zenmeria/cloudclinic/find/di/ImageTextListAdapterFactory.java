/*
 * Adapts ImageTextModule.provideImageTextListAdapter() to Dagger's Factory, returning a new
 * ServicePriceListAdapter built on the image-text view's context at each get().
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.adapter.ServicePriceListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageTextListAdapterFactory implements Factory<ServicePriceListAdapter> {
    private final ImageTextModule imageTextModule;

    public ImageTextListAdapterFactory(ImageTextModule imageTextModule) {
        // Checked only when assertions are on; otherwise a null module fails in get().
        assert imageTextModule != null;
        this.imageTextModule = imageTextModule;
    }

    @Override
    public ServicePriceListAdapter get() {
        return Preconditions.checkNotNull(
                imageTextModule.provideImageTextListAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServicePriceListAdapter> create(ImageTextModule imageTextModule) {
        return new ImageTextListAdapterFactory(imageTextModule);
    }
}
