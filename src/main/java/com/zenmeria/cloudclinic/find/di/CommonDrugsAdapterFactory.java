/*
 * Exposes CommonDrugsModule's adapter method through Dagger's Factory interface; get() calls
 * provideCommonDrugsAdapter() anew each time, and since that method constructs a
 * CommonDrugsAdapter, every call returns a fresh adapter unless the factory is wrapped in a
 * caching provider.
 */
package com.zenmeria.cloudclinic.find.di;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDrugsAdapterFactory implements Factory<BaseQuickAdapter<DrugInfo>> {
    private final CommonDrugsModule commonDrugsModule;

    public CommonDrugsAdapterFactory(CommonDrugsModule commonDrugsModule) {
        assert commonDrugsModule != null;
        this.commonDrugsModule = commonDrugsModule;
    }

    @Override
    public BaseQuickAdapter<DrugInfo> get() {
        // A null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                commonDrugsModule.provideCommonDrugsAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter<DrugInfo>> create(CommonDrugsModule commonDrugsModule) {
        return new CommonDrugsAdapterFactory(commonDrugsModule);
    }
}
