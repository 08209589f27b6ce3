/*
 * Fills a MeAwardActivity's injected members from two providers. The presenter goes through the
 * shared ActivityInjector helper, and the image adapter is assigned directly. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.me.contract.DocInfoContract;
import com.zenmeria.cloudclinic.me.ui.adapter.ImageViewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeAwardActivityMembersInjector implements MembersInjector<MeAwardActivity> {
  private final Provider<DocInfoContract.Presenter> presenter;
  private final Provider<ImageViewAdapter> imageViewAdapter;

  public MeAwardActivityMembersInjector(
      Provider<DocInfoContract.Presenter> presenter, Provider<ImageViewAdapter> imageViewAdapter) {
    // These asserts are checked only when the JVM runs with assertions enabled, so otherwise a
    // null provider is stored as given.
    assert presenter != null;
    this.presenter = presenter;
    assert imageViewAdapter != null;
    this.imageViewAdapter = imageViewAdapter;
  }

  public static MembersInjector<MeAwardActivity> create(
      Provider<DocInfoContract.Presenter> presenter,
      Provider<ImageViewAdapter> imageViewAdapter) {
    return new MeAwardActivityMembersInjector(presenter, imageViewAdapter);
  }

  @Override
  public void injectMembers(MeAwardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenter);
    // Calls get() on the provider each time an activity is injected and assigns the result
    // straight to the activity's adapter field.
    instance.adapter = imageViewAdapter.get();
  }

}
