/*
 * Dagger module that stores a ForgotPasswordContract.View2 and provides a ForgotPasswordPresenter
 * built on it, creating a new presenter each time provideSettingsPresenter is called.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.ForgotPasswordContract;
import com.zenmeria.cloudclinic.me.presenter.ForgotPasswordPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MeResetPWDModule {
    ForgotPasswordContract.View2 view;

    public MeResetPWDModule(ForgotPasswordContract.View2 view) {
        this.view = view;
    }

    @Provides
    public ForgotPasswordContract.Presenter provideSettingsPresenter() {
        return new ForgotPasswordPresenter(view);
    }
}
