/*
 * Keeps a DiagnosisContract view and a String key, and builds a new DiagnosisAddPresenter from
 * them each time providePresenter runs, which DiagnosisPresenterFactory calls on every get.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.home.contract.DiagnosisContract;
import com.zenmeria.cloudclinic.home.presenter.DiagnosisAddPresenter;

import dagger.Provides;

public class DiagnosisModule {
    final DiagnosisContract.View2 view;
    final String key;

    public DiagnosisModule(DiagnosisContract.View2 view, String key) {
        this.view = view;
        this.key = key;
    }

    @Provides
    public DiagnosisContract.Presenter providePresenter() {
        return new DiagnosisAddPresenter(view, key);
    }
}
