/*
 * Holds a BookContract view and a String key, and builds a new BookPresenter from the two on each
 * providePresenter call, which HomePresenterFactory makes on every get.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.zenmeria.cloudclinic.home.contract.BookContract;
import com.zenmeria.cloudclinic.home.presenter.BookPresenter;

import dagger.Provides;

public class HomePresenterModule {
    final BookContract.View2 view;
    final String key;

    public HomePresenterModule(BookContract.View2 view, String key) {
        this.view = view;
        this.key = key;
    }

    @Provides
    public BookContract.Presenter providePresenter() {
        return new BookPresenter(view, key);
    }
}
