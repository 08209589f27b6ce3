/*
 * Dagger factory for the order list adapter, typed as BaseQuickAdapter<ListDocOrderInfo>: get()
 * calls MeMyOrderModule.provideOrderAdapter, which builds a new MyOrderAllAdapter from the
 * module's view each time, and a null return throws NullPointerException.
 */
package com.zenmeria.cloudclinic.me.di;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.patient.entity.ListDocOrderInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeMyOrderAdapterModule implements Factory<BaseQuickAdapter<ListDocOrderInfo>> {
private final MeMyOrderModule module;

public MeMyOrderAdapterModule(MeMyOrderModule module) {
assert module != null;
this.module = module;
}

@Override
public BaseQuickAdapter<ListDocOrderInfo> get() {  
return Preconditions.checkNotNull(
module.provideOrderAdapter(), "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<BaseQuickAdapter<ListDocOrderInfo>> create(MeMyOrderModule module) {
return new MeMyOrderAdapterModule(module);
}
}
