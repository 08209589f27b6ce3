/*
 * Connects a paged list to its presenter. The first load and each pull become presenter.refresh,
 * the list library's load-more callback becomes presenter.loadMore, and the list results the
 * presenter reports through ListView are handed on to the adapter.
 */
package com.zenmeria.base.ui.activity;

import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.ListView;

import java.util.List;

/**
 * 上拉加载下拉刷新列表 Activity基类. The adapter comes from injection in initListeners;
 * initViews puts it on the list with load-more, and loadData asks the presenter for page one.
 */
public abstract class BaseLoadMoreActivity<T extends BaseListPresenter, M> extends BaseActivity<T>
        implements ListView<M> {

    protected RecyclerView recyclerview;

    Toolbar toolbar;

    protected BaseQuickAdapter<M> adapter;

    @Override
    protected void initViews() {
        // The anonymous callback only forwards to presenter.loadMore, so presenter has to be
        // injected in initListeners, which onCreate runs before initViews.
        com.dl7.recycler.helper.c.a(this, recyclerview, false, adapter, new com.dl7.recycler.a.e() {
            @Override
            public void a() {
                presenter.loadMore();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // isRefresh passes through unchanged: false on the first load, true on a pull.
        presenter.refresh(isRefresh);
    }

    public void initToolbar(boolean backShow, @StringRes int title) {
        initToolbar(toolbar, backShow, title);
    }

    @Override
    public void setItems(List<M> items) {
        adapter.a(items);
        adapter.b();
    }

    @Override
    public void appendItems(List<M> items) {
        adapter.b(items);
        adapter.b();
    }

    @Override
    public void setNoMore() {
        adapter.c();
    }

    @Override
    public void showLoadMoreError() {
        adapter.d();
    }
}
