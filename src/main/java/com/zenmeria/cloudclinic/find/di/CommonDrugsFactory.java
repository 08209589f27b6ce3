/*
 * Exposes CommonDrugsModule.provideDrugPresenter() as a Dagger Factory, so each get() yields a new
 * DrugPresenterImpl built around the module's list view.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.DrugContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDrugsFactory implements Factory<DrugContract.DrugPresenter> {
    private final CommonDrugsModule commonDrugsModule;

    public CommonDrugsFactory(CommonDrugsModule commonDrugsModule) {
        // Enforced only with assertions enabled; otherwise a null module first shows up as a
        // NullPointerException inside get().
        assert commonDrugsModule != null;
        this.commonDrugsModule = commonDrugsModule;
    }

    @Override
    public DrugContract.DrugPresenter get() {
        return Preconditions.checkNotNull(
                commonDrugsModule.provideDrugPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DrugContract.DrugPresenter> create(CommonDrugsModule commonDrugsModule) {
        return new CommonDrugsFactory(commonDrugsModule);
    }
}
