/*
 * Adapts PatientHomePageModule's adapter method to Dagger's Factory interface; each get() builds a
 * new PatientHomePageAdapter from the view's context, and create wraps a module in a factory.
 */
package com.zenmeria.cloudclinic.patient.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientHomePageModule_ProvideAdapterFactory implements Factory {
    private final PatientHomePageModule module;

    @Override
    public Object get() {
        return provideAdapter();
    }

    public PatientHomePageModule_ProvideAdapterFactory(PatientHomePageModule module) {
        // This check runs only when Java assertions are enabled; without them, a null module fails
        // later, on the first get().
        assert module != null;
        this.module = module;
    }

    public BaseQuickAdapter<ListUserOrderInfo> provideAdapter() {
        return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter<ListUserOrderInfo>> create(PatientHomePageModule module) {
        return new PatientHomePageModule_ProvideAdapterFactory(module);
    }


}
