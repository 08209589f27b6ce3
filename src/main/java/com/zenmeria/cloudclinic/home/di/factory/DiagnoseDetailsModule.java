/*
 * Stores a DiagnoseDetailsContract view and a String key, and on each providePresenter call builds
 * a new DiagnoseDetailsPresenter from the two for DiagnoseDetailsPresenterFactory to hand out.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.home.contract.DiagnoseDetailsContract;
import com.zenmeria.cloudclinic.home.presenter.DiagnoseDetailsPresenter;

import dagger.Provides;

public class DiagnoseDetailsModule {
    final DiagnoseDetailsContract.View2 view;
    final String key;

    public DiagnoseDetailsModule(DiagnoseDetailsContract.View2 view, String key) {
        this.view = view;
        this.key = key;
    }

    @Provides
    public DiagnoseDetailsContract.Presenter providePresenter() {
        return new DiagnoseDetailsPresenter(view, key);
    }
}
