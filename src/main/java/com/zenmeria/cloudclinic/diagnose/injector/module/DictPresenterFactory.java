/*
 * Supplies DictListContract.ListPresenter to Dagger; each get() calls
 * DictModule.providePresenter(), which builds a new DictListPresenter over the module's list view.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.DictListContract;

import dagger.internal.Preconditions;

public final class DictPresenterFactory implements dagger.internal.Factory<DictListContract.ListPresenter> {
    private final DictModule module;

    public DictPresenterFactory(DictModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DictListContract.ListPresenter get() {
        // If the module returns null, this throws a NullPointerException carrying this message.
        return Preconditions
                .checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor, with the same assertion on the module.
     */
    public static dagger.internal.Factory<DictListContract.ListPresenter> create(DictModule module) {
        return new DictPresenterFactory(module);
    }
}
