/*
 * Adapts ImageTextModule.provideImageTextRepository() to Dagger's Factory interface, giving a new
 * ServiceArrangePresenterImpl for the module's ServiceArrangeView on every get().
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.ServiceArrangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageTextFactory implements Factory<ServiceArrangeContract.ServiceArrangePresenter> {
    private final ImageTextModule imageTextModule;

    public ImageTextFactory(ImageTextModule imageTextModule) {
        assert imageTextModule != null;
        this.imageTextModule = imageTextModule;
    }

    @Override
    public ServiceArrangeContract.ServiceArrangePresenter get() {
        // Null from the module is turned into a NullPointerException with this message, so
        // injection never receives null.
        return Preconditions.checkNotNull(
                imageTextModule.provideImageTextRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point with the same effect as calling the constructor directly.
     */
    public static Factory<ServiceArrangeContract.ServiceArrangePresenter> create(ImageTextModule imageTextModule) {
        return new ImageTextFactory(imageTextModule);
    }
}
