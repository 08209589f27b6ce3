/*
 * Gives a FindServiceSetChargeActivity its service-edit presenter by passing the stored provider
 * to the shared activity injector helper once a null activity has been ruled out.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.find.ui.ServiceEditContract;

public final class FindServiceSetChargeInjector implements dagger.MembersInjector<FindServiceSetChargeActivity> {
  private final javax.inject.Provider<ServiceEditContract.ServiceEditPresenter> presenterProvider;

  public FindServiceSetChargeInjector(
      javax.inject.Provider<ServiceEditContract.ServiceEditPresenter> presenterProvider) {
    // Only checked with JVM assertions enabled, so this alone does not stop a null provider.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<FindServiceSetChargeActivity> create(
      javax.inject.Provider<ServiceEditContract.ServiceEditPresenter> presenterProvider) {
    return new FindServiceSetChargeInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindServiceSetChargeActivity instance) {
    // A null activity is rejected with a NullPointerException before the presenter provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
