/*
 * Injects the booking presenter into a BookDetailsActivity: the constructor or create() keeps the
 * provider, and injectMembers passes the activity and that provider to
 * ActivityInjector.injectPresenter.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.home.contract.BookContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the booking presenter into the activity through the shared base helper.
 */
public final class BookDetailsActivityMembersInjector implements MembersInjector<BookDetailsActivity> {
  private final Provider<BookContract.Presenter> presenterProvider;

  public BookDetailsActivityMembersInjector(
      Provider<BookContract.Presenter> presenterProvider) {

    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookDetailsActivity> create(
      Provider<BookContract.Presenter> presenterProvider) {
    return new BookDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookDetailsActivity instance) {
    // A null activity fails here, before the shared helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
