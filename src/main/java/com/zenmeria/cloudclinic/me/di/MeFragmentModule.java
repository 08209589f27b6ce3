/*
 * Dagger module holding a UserInfoContract.View2 and providing a new UserInfoPresenter built
 * around that view each time provideDocInfoPresenter is called.
 */
package com.zenmeria.cloudclinic.me.di;

import com.zenmeria.cloudclinic.me.contract.UserInfoContract;
import com.zenmeria.cloudclinic.me.presenter.UserInfoPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MeFragmentModule {
    UserInfoContract.View2 view;

    public MeFragmentModule(UserInfoContract.View2 view) {
        this.view = view;
    }

    @Provides
    public UserInfoContract.Presenter provideDocInfoPresenter() {
        return new UserInfoPresenter(view);
    }
}
