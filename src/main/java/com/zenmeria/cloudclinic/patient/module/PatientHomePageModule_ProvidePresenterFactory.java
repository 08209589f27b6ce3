/*
 * Supplies the home page presenter through Dagger's Factory interface: get() forwards to
 * providePresenter, which asks the module for a new UserOrderPresenterImpl built from the module's
 * view and userId.
 */
package com.zenmeria.cloudclinic.patient.module;

import com.zenmeria.cloudclinic.patient.presenter.OrderMoneyContract.OrderMoneyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientHomePageModule_ProvidePresenterFactory implements Factory {
    private final PatientHomePageModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public PatientHomePageModule_ProvidePresenterFactory(PatientHomePageModule module) {
        assert module != null;
        this.module = module;
    }

    // 返回 OrderMoneyPresenter
    public OrderMoneyPresenter providePresenter() {
        // A null result from the module is turned into a NullPointerException with this message
        // instead of being handed out.
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderMoneyPresenter> create(PatientHomePageModule module) {
        return new PatientHomePageModule_ProvidePresenterFactory(module);
    }

}
