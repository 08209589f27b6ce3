/*
 * Hands out the service order list presenter through Dagger's Factory interface: get() calls
 * providePresenter, which forwards to the module and so builds a new UserOrderMoneyPresenterImpl
 * for the module's view and userId each time.
 */
package com.zenmeria.cloudclinic.patient.module;

import com.zenmeria.cloudclinic.patient.presenter.UserOrderContract.UserOrderMoneyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientServiceOrderListModule_ProvidePresenterFactory implements Factory {
    private final PatientServiceOrderListModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public PatientServiceOrderListModule_ProvidePresenterFactory(PatientServiceOrderListModule module) {
        assert module != null;
        this.module = module;
    }


    public UserOrderMoneyPresenter providePresenter() {
        // A null presenter from the module is rejected with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserOrderMoneyPresenter> create(PatientServiceOrderListModule module) {
        return new PatientServiceOrderListModule_ProvidePresenterFactory(module);
    }
}
