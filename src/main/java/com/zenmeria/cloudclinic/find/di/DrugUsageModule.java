/*
 * Dagger module that keeps the EmptyView given at construction and builds a new EmptyPresenterImpl
 * around it on each provideDrugUsage call.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.EmptyContract;
import com.zenmeria.cloudclinic.find.ui.impl.EmptyPresenterImpl;

import dagger.Provides;

public class DrugUsageModule {
    EmptyContract.EmptyView view;

    public DrugUsageModule(EmptyContract.EmptyView view) {
        this.view = view;
    }

    @Provides
    public EmptyContract.EmptyPresenter provideDrugUsage() {
        return new EmptyPresenterImpl(view);
    }
}
