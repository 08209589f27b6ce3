/*
 * Fills a BookManagementFragment's presenter and its adapter of BookUser items from two providers
 * given at construction. Both are handed to the shared BaseFragmentInjector helper in a fixed
 * order, presenter first and then adapter.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.home.contract.RecordContract;
import com.zenmeria.cloudclinic.home.entity.BookUser;

/**
 * Injects the presenter and the list adapter into {@link BookManagementFragment}.
 */
public final class BookManagementFragmentMembersInjector implements dagger.MembersInjector<BookManagementFragment> {
  private final javax.inject.Provider<RecordContract.Presenter> presenter;

  private final javax.inject.Provider<BaseQuickAdapter<BookUser>> adapter;

  /**
   * The null checks are Java asserts, so they run only when the JVM has assertions enabled; in a
   * normal run a null provider is stored unchecked.
   */
  public BookManagementFragmentMembersInjector(javax.inject.Provider<RecordContract.Presenter> presenter, javax.inject.Provider<BaseQuickAdapter<BookUser>> adapter) {  assert presenter != null;
    this.presenter = presenter;
    assert adapter != null;
    this.adapter = adapter;
  }

  public static dagger.MembersInjector<BookManagementFragment> create(javax.inject.Provider<RecordContract.Presenter> presenter, javax.inject.Provider<BaseQuickAdapter<BookUser>> adapter) {
    return new BookManagementFragmentMembersInjector(presenter, adapter);
  }

  @Override
  public void injectMembers(BookManagementFragment instance) {
    injectFragment(instance);
  }

  /**
   * A null fragment throws NullPointerException before either provider is touched. The helper
   * receives the Provider objects themselves, not values obtained from get().
   */
  public void injectFragment(BookManagementFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.zenmeria.base.ui.fragment.BaseFragmentInjector.injectPresenter(instance, presenter);
    com.zenmeria.base.ui.fragment.BaseFragmentInjector.injectAdapter(instance, adapter);
  }
}
