/*
 * Dagger module that keeps the MetierView passed at construction and wraps it in a new
 * MetierPresenterImpl each time provideDrugSearch is called.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.MetierContract;
import com.zenmeria.cloudclinic.find.ui.impl.MetierPresenterImpl;

import dagger.Provides;

public class DrugSearchModule {
    MetierContract.MetierView view;

    public DrugSearchModule(MetierContract.MetierView view) {
        this.view = view;
    }

    @Provides
    public MetierContract.MetierPresenter provideDrugSearch() {
        return new MetierPresenterImpl(view);
    }
}
