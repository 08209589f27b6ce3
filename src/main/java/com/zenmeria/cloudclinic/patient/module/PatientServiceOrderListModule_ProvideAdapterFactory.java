/*
 * Exposes PatientServiceOrderListModule's adapter through Dagger's Factory interface; create binds
 * one module, and each get() returns a new PatientServiceOrderListAdapter after a null check.
 */
package com.zenmeria.cloudclinic.patient.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientServiceOrderListModule_ProvideAdapterFactory implements Factory {
    private final PatientServiceOrderListModule module;

    @Override
    public Object get() {
        return provideAdapter();
    }

    public PatientServiceOrderListModule_ProvideAdapterFactory(PatientServiceOrderListModule module) {
        assert module != null;
        this.module = module;
    }

    public BaseQuickAdapter<ListUserOrderInfo> provideAdapter() {
        // Throws NullPointerException with this message if the module's provideAdapter returns
        // null.
        return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter<ListUserOrderInfo>> create(PatientServiceOrderListModule module) {
        return new PatientServiceOrderListModule_ProvideAdapterFactory(module);
    }
}
