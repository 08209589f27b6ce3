/*
 * Dagger MembersInjector for PrescribeFormActivity that sets two members: the presenter, through
 * ActivityInjector.injectPresenter, and the imageAdapter field, taken from its own Provider.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.home.contract.PrescribeDetailContract;
import com.zenmeria.cloudclinic.me.ui.adapter.ImageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrescribeFormActivityMembersInjector
    implements MembersInjector<PrescribeFormActivity> {
  private final Provider<PrescribeDetailContract.Presenter> presenterProvider;

  private final Provider<ImageAdapter> imageAdapterProvider;

  public PrescribeFormActivityMembersInjector(
      Provider<PrescribeDetailContract.Presenter> presenterProvider,
      Provider<ImageAdapter> imageAdapterProvider) {
    // Each assert checks only when assertions are enabled; otherwise both providers are stored as
    // given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageAdapterProvider != null;
    this.imageAdapterProvider = imageAdapterProvider;
  }

  public static MembersInjector<PrescribeFormActivity> create(
      Provider<PrescribeDetailContract.Presenter> presenterProvider,
      Provider<ImageAdapter> imageAdapterProvider) {
    return new PrescribeFormActivityMembersInjector(presenterProvider, imageAdapterProvider);
  }

  @Override
  public void injectMembers(PrescribeFormActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected before imageAdapter is assigned; each get() yields whatever
    // instance the provider's scope supplies, new or shared.
    ActivityInjector.injectPresenter(instance, presenterProvider);
    instance.imageAdapter = imageAdapterProvider.get();
  }
}
