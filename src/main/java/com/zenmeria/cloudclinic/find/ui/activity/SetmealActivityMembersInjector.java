/*
 * Injects a FindServiceSetSetmealActivity's presenter from a stored BlankPresenter provider, using
 * the shared ActivityInjector helper; there are no other members to fill.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.find.ui.BlankContract.BlankPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SetmealActivityMembersInjector implements MembersInjector<FindServiceSetSetmealActivity> {
  private final Provider<BlankPresenter> presenterProvider;

  public SetmealActivityMembersInjector(Provider<BlankPresenter> presenterProvider) {  
    // Checked only when assertions are enabled, so otherwise a null provider can reach
    // injectPresenter.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindServiceSetSetmealActivity> create(Provider<BlankPresenter> presenterProvider) {
    return new SetmealActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindServiceSetSetmealActivity instance) {
    // A null activity is rejected up front with a message, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }

  public void injectActivity(FindServiceSetSetmealActivity instance) {
    injectMembers(instance);
  }
}
