/*
 * Loads a paged list through the subclass's buildRequest and pushes the result into a ListView. On
 * each result it either replaces the items, appends them, shows an empty screen or shows an error.
 * refresh resets paging.currentPage to 1 and each successful load advances it by one, so
 * buildRequest can read paging to choose the page.
 */
package com.zenmeria.base.ui;

import com.zenmeria.base.net.ApiClient;
import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.ToastUtils;
import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;

import java.util.Collections;
import java.util.List;

public abstract class ListPresenter<T> implements BaseListPresenter {
    /**
     * Number of items shown so far; onError uses it to choose between the error screen and a
     * toast.
     */
    public int totalCount = 0;

    protected ReqBase.ReqPaging paging;
    protected ListView<T> view;
    public String emptyText = "数据飞向了外太空...";

    public ListPresenter(ListView<T> view) {
        paging = new ReqBase.ReqPaging();
        this.view = view;
    }

    @Override
    public void refresh(boolean isRefresh) {
        paging.currentPage = 1;
        // isRefresh is passed as isSwipe, so a swipe refresh skips the full-screen loader.
        load(isRefresh, false);
    }

    public void setEmptyText(String text) {
        emptyText = text;
    }

    @Override
    public void loadMore() {
        load(true, true);
    }

    public void load(final boolean isSwipe, final boolean isLoadMore) {
        ApiClient.requestWithLifecycle(buildRequest(), view.getLifecycleProvider(), new DataCallback<List<T>>() {

            @Override
            public void onSuccess(List<T> data) {
                view.hideRefreshing();
                view.hideLoading();
                if (CollectionUtils.isEmpty(data)) {
                    // A null or empty result is turned into an empty list so the size checks below
                    // work.
                    data = Collections.emptyList();
                }

                if (!isLoadMore) {
                    view.setItems(data);
                    totalCount = data.size();
                    if (totalCount < 1) {
                        view.showEmptyView(emptyText, new EmptyLayout.EmptyLayoutType() {
                            @Override
                            public void onRetry() {
                                refresh(false);
                            }
                        });
                    }
                } else {
                    view.appendItems(data);
                    totalCount += data.size();
                }
                // A short page ends paging. For example, with pageSize 20, a page of 7 items calls
                // setNoMore.
                if (data.size() < paging.pageSize) {
                    // 数据已全部加载
                    view.setNoMore();
                }
                // Advanced only on success, so a failed loadMore requests the same page again.
                paging.currentPage++;
            }

            @Override
            public void onStart() {
                super.onStart();
                if (!isLoadMore && !isSwipe) {
                    view.showLoading();
                }
            }

            @Override
            public void onError(ApiException e) {
                view.hideRefreshing();
                view.hideLoading();
                if (!isLoadMore) {
                    // When items are already shown, a failed refresh keeps them and only shows a
                    // toast.
                    if (totalCount < 1) {
                        view.showErrorView(e.getMessage(), new EmptyLayout.EmptyLayoutType() {
                            @Override
                            public void onRetry() {
                                refresh(false);
                            }
                        });
                    } else {
                        ToastUtils.show(e.getMessage());
                    }
                } else {
                    view.showLoadMoreError();
                }
            }
        });
    }

    public abstract io.reactivex.Observable<ResList<T>> buildRequest();
}
