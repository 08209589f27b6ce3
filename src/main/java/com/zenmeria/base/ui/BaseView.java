package com.zenmeria.base.ui;

import android.app.Activity;
import android.content.Context;

import com.zenmeria.base.widget.EmptyLayout;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Screen contract used by presenters. showErrorView and showEmptyView take an action run from the
 * empty layout. getLifecycleProvider feeds ApiClient.requestWithLifecycle.
 */
public interface BaseView {

    /**
     * Dismisses the modal loading dialog.
     */
    void showContent();

    /**
     * Shows the modal loading dialog.
     */
    void showProgressDialog();

    /**
     * The modal loading dialog under its other name.
     */
    default void showProgress() {
        showProgressDialog();
    }

    <T> LifecycleTransformer<T> getLifecycleProvider();

    void showLoading();

    void hideLoading();

    void hideRefreshing();

    void showToast(String text);

    void showErrorView(String text, EmptyLayout.EmptyLayoutType type);

    void showEmptyView(String text, EmptyLayout.EmptyLayoutType type);

    Context getContext();

    Activity getActivity();

    Activity getActivity2();

    void finish();
}
