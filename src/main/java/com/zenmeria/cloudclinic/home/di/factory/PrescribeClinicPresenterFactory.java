/*
 * Supplies the WorkContract presenter by calling PrescribeClinicModule.providePresenter on each
 * get, so each caller receives a new PrescribePresenter over the module's view and viewType.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.home.contract.WorkContract;

public final class PrescribeClinicPresenterFactory implements dagger.internal.Factory {
    private final PrescribeClinicModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public PrescribeClinicPresenterFactory(PrescribeClinicModule module) {
        assert module != null;
        this.module = module;
    }

    public WorkContract.Presenter providePresenter() {
        // Throws NullPointerException with this message if the module returns null.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<WorkContract.Presenter> create(PrescribeClinicModule module) {
        return new PrescribeClinicPresenterFactory(module);
    }
}
