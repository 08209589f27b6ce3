/*
 * Holds a BookUser list view and an int viewType, and builds the two objects the book management
 * factories hand out: a ConfirmedUserPresenter given both values, and a BookManagementAdapter
 * given the view's getActivity2 result.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.home.contract.RecordContract;
import com.zenmeria.cloudclinic.home.presenter.ConfirmedUserPresenter;
import com.zenmeria.cloudclinic.home.entity.BookUser;
import com.zenmeria.cloudclinic.home.ui.adapter.BookManagementAdapter;

import dagger.Provides;

public class BookManagementModule {
    final ListView<BookUser> view;
    final int viewType;

    public BookManagementModule(ListView<BookUser> view, int viewType) {
        this.view = view;
        this.viewType = viewType;
    }

    @Provides
    public RecordContract.Presenter providePresenter() {
        return new ConfirmedUserPresenter(view, viewType);
    }

    @Provides
    public BaseQuickAdapter<BookUser> provideAdapter() {
        // A new adapter is built on each call, and a null view here throws NullPointerException.
        return new BookManagementAdapter(view.getActivity2());
    }
}
