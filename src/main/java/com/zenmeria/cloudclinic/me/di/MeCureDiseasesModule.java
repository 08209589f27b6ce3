/*
 * Dagger module that keeps one ProfileContract.View2 passed in at construction and provides a
 * ProfilePresenter bound to it, creating a new presenter on every call.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.ProfileContract;
import com.zenmeria.cloudclinic.me.presenter.ProfilePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * 常见病模块
 */
@Module
public class MeCureDiseasesModule {
    ProfileContract.View2 view;

    public MeCureDiseasesModule(ProfileContract.View2 view) {
        this.view = view;
    }

    @Provides
    public ProfileContract.Presenter provideMobilePresenter() {
        return new ProfilePresenter(view);
    }
}
