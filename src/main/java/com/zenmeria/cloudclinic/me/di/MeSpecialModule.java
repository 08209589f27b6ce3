/*
 * Dagger module that keeps a QualificationContract.View2 and provides a new QualificationPresenter
 * built on it each time provideIntroPresenter is called.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.QualificationContract;
import com.zenmeria.cloudclinic.me.presenter.QualificationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MeSpecialModule {
    QualificationContract.View2 view;

    public MeSpecialModule(QualificationContract.View2 view) {
        this.view = view;
    }

    @Provides
    public QualificationContract.Presenter provideIntroPresenter() {
        return new QualificationPresenter(view);
    }
}
