/*
 * Injects a FindVideoAcceptsTableActivity by passing a stored RecipeRepository provider to
 * ActivityInjector.injectPresenter. The provider is handed over without being queried here, so
 * what it yields is decided inside that helper.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.find.contract.ServiceStatusContract.RecipeRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoAcceptsTableActivityMembersInjector implements MembersInjector<FindVideoAcceptsTableActivity> {
  private final Provider<RecipeRepository> presenterProvider;

  public VideoAcceptsTableActivityMembersInjector(Provider<RecipeRepository> presenterProvider) {  
    // Enforced only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindVideoAcceptsTableActivity> create(Provider<RecipeRepository> presenterProvider) {
    return new VideoAcceptsTableActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindVideoAcceptsTableActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }

  public void injectActivity(FindVideoAcceptsTableActivity instance) {
    injectMembers(instance);
  }
}
