/*
 * Dagger factory for the award screen's image adapter: each get() calls
 * MeAwardModule.provideAdapter, so every call yields a fresh ImageViewAdapter, and a null result
 * throws NullPointerException.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.ui.adapter.ImageViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeAwardAdapterModule implements Factory<ImageViewAdapter> {
private final MeAwardModule module;

public MeAwardAdapterModule(MeAwardModule module) {
assert module != null;
this.module = module;
}

@Override
public ImageViewAdapter get() {  
return Preconditions.checkNotNull(
module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<ImageViewAdapter> create(MeAwardModule module) {
return new MeAwardAdapterModule(module);
}
}
