/*
 * Injects a BookSimpleDialog's presenter and list adapter for Dagger from two providers held since
 * construction. create is the factory entry point. injectMembers rejects a null dialog, then
 * passes the presenter provider to the base fragment injector and the adapter provider to the
 * load-more dialog injector.
 */
package com.zenmeria.cloudclinic.home.ui.dialog;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.fragment.BottomDialogLoadMoreFragment_MembersInjector;
import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.home.contract.ConsultContract;
import com.zenmeria.cloudclinic.home.entity.BookUser;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BookSimpleDialogMembersInjector implements MembersInjector<BookSimpleDialog> {
  private final Provider<ConsultContract.Presenter> presenter;
  private final Provider<BaseQuickAdapter<BookUser>> adapter;

  public BookSimpleDialogMembersInjector(Provider<ConsultContract.Presenter> presenter,
      Provider<BaseQuickAdapter<BookUser>> adapter) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // without error.
    assert presenter != null;
    this.presenter = presenter;
    assert adapter != null;
    this.adapter = adapter;
  }

  public static MembersInjector<BookSimpleDialog> create(
      Provider<ConsultContract.Presenter> presenter,
      Provider<BaseQuickAdapter<BookUser>> adapter) {
    return new BookSimpleDialogMembersInjector(presenter, adapter);
  }

  @Override
  public void injectMembers(BookSimpleDialog instance) {
    // Fails fast with a message before either provider is handed on, so a null dialog never gets a
    // partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenter);
    BottomDialogLoadMoreFragment_MembersInjector.injectAdapter(instance, adapter);
  }
}
