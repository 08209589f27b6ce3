/*
 * Wraps PatientListModule's provideAdapter for Dagger: create returns a factory bound to one
 * module, and each get() yields a new PatientListAdapter, null-checked before it is returned.
 */
package com.zenmeria.cloudclinic.patient.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.patient.entity.PatientListInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientListModule_ProvideAdapterFactory implements Factory {
    private final PatientListModule module;

    @Override
    public Object get() {
        return provideAdapter();
    }

    public PatientListModule_ProvideAdapterFactory(PatientListModule module) {
        assert module != null;
        this.module = module;
    }

    public BaseQuickAdapter<PatientListInfo> provideAdapter() {
        // checkNotNull throws NullPointerException with the given message when the module returns
        // null.
        return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter<PatientListInfo>> create(PatientListModule module) {
        return new PatientListModule_ProvideAdapterFactory(module);
    }
}
