/*
 * Dagger members injector that supplies MeSendWordActivity with an IntroductionContract.Presenter:
 * create() wraps the provider, and injectMembers goes through injectActivity, which null-checks
 * the activity and hands it with the provider to ActivityInjector.injectPresenter.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.me.contract.IntroductionContract;

public final class MeSendWordActivityInjector implements dagger.MembersInjector<MeSendWordActivity> {
	private final javax.inject.Provider<IntroductionContract.Presenter> presenterProvider;

	public MeSendWordActivityInjector(javax.inject.Provider<IntroductionContract.Presenter> presenterProvider) {
		// The assert checks only when assertions are enabled; otherwise a null provider is stored
		// as is.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static dagger.MembersInjector<MeSendWordActivity> create(javax.inject.Provider<IntroductionContract.Presenter> presenterProvider) {
		return new MeSendWordActivityInjector(presenterProvider);
	}

	@Override
	public void injectMembers(MeSendWordActivity instance) {
		injectActivity(instance);
	}

	public void injectActivity(MeSendWordActivity activity) {
		// A null activity fails here with an explicit message instead of being passed on to
		// injectPresenter.
		if (activity == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		ActivityInjector.injectPresenter(activity, presenterProvider);
	}
}
