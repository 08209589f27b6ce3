/*
 * Dagger MembersInjector for PrescribeInfoActivity that injects two members in order: the
 * PrescribeContract.Presenter, through ActivityInjector.injectPresenter, then the adapter field,
 * from a Provider of PrescribeInfoAdapter. create() builds the same injector as the constructor.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.find.ui.adapter.PrescribeInfoAdapter;
import com.zenmeria.cloudclinic.home.contract.PrescribeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrescribeInfoActivityMembersInjector
    implements MembersInjector<PrescribeInfoActivity> {
  private final Provider<PrescribeContract.Presenter> presenterProvider;

  private final Provider<PrescribeInfoAdapter> adapterProvider;

  public PrescribeInfoActivityMembersInjector(
      Provider<PrescribeContract.Presenter> presenterProvider,
      Provider<PrescribeInfoAdapter> adapterProvider) {
    // These asserts check for null providers only when assertions are enabled; otherwise both are
    // stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PrescribeInfoActivity> create(
      Provider<PrescribeContract.Presenter> presenterProvider,
      Provider<PrescribeInfoAdapter> adapterProvider) {
    return new PrescribeInfoActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PrescribeInfoActivity instance) {
    // A null instance throws a NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
    // Each injection calls get() again, so whether two activities share one adapter depends on the
    // provider's scope.
    instance.adapter = adapterProvider.get();
  }
}
