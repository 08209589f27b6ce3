/*
 * Dagger module that keeps the ResumeContract.View2 given to its constructor and passes it into a
 * new ResumePresenter on each provideResumePresenter call.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.ResumeContract;
import com.zenmeria.cloudclinic.me.presenter.ResumePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MeEducationModule {
    ResumeContract.View2 view;

    public MeEducationModule(ResumeContract.View2 view) {
        this.view = view;
    }

    @Provides
    public ResumeContract.Presenter provideResumePresenter() {
        return new ResumePresenter(view);
    }
}
