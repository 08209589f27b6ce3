/*
 * Dagger members injector that gives MeSettingActivity its AboutMeContract.Presenter:
 * injectMembers forwards to injectActivity, which rejects a null activity and passes it with the
 * stored provider to ActivityInjector.injectPresenter.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.me.contract.AboutMeContract;

public final class MeSettingActivityInjector implements dagger.MembersInjector<MeSettingActivity> {
    private final javax.inject.Provider<AboutMeContract.Presenter> presenterProvider;

    public MeSettingActivityInjector(javax.inject.Provider<AboutMeContract.Presenter> presenterProvider) {
        // The assert checks only when assertions are enabled; without them a null provider is
        // stored unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<MeSettingActivity> create(javax.inject.Provider<AboutMeContract.Presenter> presenterProvider) {
        return new MeSettingActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MeSettingActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(MeSettingActivity activity) {
        // Null is rejected here, before ActivityInjector is called with the activity.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectPresenter(activity, presenterProvider);
    }
}
