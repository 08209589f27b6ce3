/*
 * Keeps a BookUser list view and a long id, and builds the objects the book simple factories
 * return: a BookUserPresenter bound to both, and a BookSimpleAdapter that receives only the view's
 * getActivity2 result.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.home.contract.ConsultContract;
import com.zenmeria.cloudclinic.home.presenter.BookUserPresenter;
import com.zenmeria.cloudclinic.home.entity.BookUser;
import com.zenmeria.cloudclinic.home.ui.adapter.BookSimpleAdapter;

import dagger.Provides;

public class BookSimpleModule {
    final ListView<BookUser> view;
    /**
     * The id is passed only to the presenter, never to the adapter.
     */
    final long id;

    public BookSimpleModule(ListView<BookUser> view, long id) {
        this.view = view;
        this.id = id;
    }

    @Provides
    public ConsultContract.Presenter providePresenter() {
        return new BookUserPresenter(view, id);
    }

    @Provides
    public BaseQuickAdapter<BookUser> provideAdapter() {
        return new BookSimpleAdapter(view.getActivity2());
    }
}
