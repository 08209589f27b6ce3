/*
 * Dagger members injector that gives MeSpecialActivity a QualificationContract.Presenter: create()
 * builds it from a provider, and injectMembers goes through injectActivity, which refuses null and
 * delegates to ActivityInjector.injectPresenter.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.me.contract.QualificationContract;

public final class MeSpecialActivityInjector implements dagger.MembersInjector<MeSpecialActivity> {
	private final javax.inject.Provider<QualificationContract.Presenter> presenterProvider;

	public MeSpecialActivityInjector(javax.inject.Provider<QualificationContract.Presenter> presenterProvider) {
		// The assert runs only with assertions enabled, so the provider may still be null when
		// injection runs.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static dagger.MembersInjector<MeSpecialActivity> create(javax.inject.Provider<QualificationContract.Presenter> presenterProvider) {
		return new MeSpecialActivityInjector(presenterProvider);
	}

	@Override
	public void injectMembers(MeSpecialActivity instance) {
		injectActivity(instance);
	}

	public void injectActivity(MeSpecialActivity activity) {
		// Fails fast with an explicit message rather than passing null on.
		if (activity == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		ActivityInjector.injectPresenter(activity, presenterProvider);
	}
}
