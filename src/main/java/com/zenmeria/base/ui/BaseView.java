package com.zenmeria.base.ui;

import android.app.Activity;
import android.content.Context;

import com.zenmeria.base.widget.EmptyLayout;

/**
 * Screen contract used by presenters. showError and showEmpty take an action run from the empty
 * layout. bindToLifecycle feeds ApiClient.requestWithLifecycle.
 */
public interface BaseView {

    void dismissProgressDialog();

    void showProgressDialog();

    <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindToLifecycle();

    void showLoading();

    void hideLoading();

    void finishRefresh();

    void showMessage(String text);

    void showError(String text, EmptyLayout.EmptyLayoutType type);

    void showEmpty(String text, EmptyLayout.EmptyLayoutType type);

    Context getContext();

    Activity getActivity();

    void finish();
}
