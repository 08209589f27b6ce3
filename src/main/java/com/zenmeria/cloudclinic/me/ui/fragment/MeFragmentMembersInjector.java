/*
 * Dagger members injector for MeFragment: it keeps the presenter provider given to create or the
 * constructor and, on each injectMembers call, hands the fragment and that provider to
 * BaseFragmentInjector.injectPresenter.
 */
package com.zenmeria.cloudclinic.me.ui.fragment;

import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.me.contract.UserInfoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragmentMembersInjector implements MembersInjector<MeFragment> {

    private final Provider<UserInfoContract.Presenter> presenterProvider;

    public MeFragmentMembersInjector(Provider<UserInfoContract.Presenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MeFragment> create(Provider<UserInfoContract.Presenter> presenterProvider) {
        return new MeFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MeFragment instance) {
        // A null fragment is rejected with a NullPointerException before any injection runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
            BaseFragmentInjector.injectPresenter(instance, presenterProvider);
    }

}
