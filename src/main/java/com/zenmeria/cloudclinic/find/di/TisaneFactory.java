/*
 * Presents TisaneModule.provideTisaneRepository() as a Dagger Factory; every get() returns a new
 * DocServicePresenterImpl for the module's DocServiceView.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.DocServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TisaneFactory implements Factory<DocServiceContract.DocServicePresenter> {
    private final TisaneModule tisaneModule;

    public TisaneFactory(TisaneModule tisaneModule) {
        assert tisaneModule != null;
        this.tisaneModule = tisaneModule;
    }

    @Override
    public DocServiceContract.DocServicePresenter get() {
        // Null from the module is reported as NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(
                tisaneModule.provideTisaneRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DocServiceContract.DocServicePresenter> create(TisaneModule tisaneModule) {
        return new TisaneFactory(tisaneModule);
    }
}
