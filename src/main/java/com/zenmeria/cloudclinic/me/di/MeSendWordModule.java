/*
 * Dagger module that stores an IntroductionContract.View2 and provides a new IntroductionPresenter
 * bound to it each time provideProfilePresenter is called.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.IntroductionContract;
import com.zenmeria.cloudclinic.me.presenter.IntroductionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MeSendWordModule {
    IntroductionContract.View2 view;

    public MeSendWordModule(IntroductionContract.View2 view) {
        this.view = view;
    }

    @Provides
    public IntroductionContract.Presenter provideProfilePresenter() {
        return new IntroductionPresenter(view);
    }
}
