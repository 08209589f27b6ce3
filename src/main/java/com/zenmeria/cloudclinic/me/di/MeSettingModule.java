/*
 * Dagger module that keeps an AboutMeContract.View2 and provides a new AboutMePresenter built on
 * it each time provideExpertisePresenter is called.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.AboutMeContract;
import com.zenmeria.cloudclinic.me.presenter.AboutMePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * 关于我的
 */
@Module
public class MeSettingModule {
    AboutMeContract.View2 view;

    public MeSettingModule(AboutMeContract.View2 view) {
        this.view = view;
    }

    @Provides
    public AboutMeContract.Presenter provideExpertisePresenter() {
        return new AboutMePresenter(view);
    }
}
