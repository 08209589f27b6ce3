/*
 * Connects a bottom dialog's optional recycler view to an injected adapter and the list presenter.
 * initListener wires the list through a helper whose callback asks the presenter for the next
 * page. loadData asks the presenter to refresh, and the ListView methods pass its results on to
 * the adapter.
 */
package com.zenmeria.base.ui.fragment;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.ListView;

import java.util.List;

/**
 * A bottom dialog holding a paged list: the adapter comes from injection, the first page loads
 * with the dialog and the next ones on scrolling.
 */
public abstract class BottomDialogLoadMoreFragment<T extends BaseListPresenter, M> extends BottomDialogFragment<T>
        implements ListView<M> {

    @Nullable
    protected RecyclerView recyclerview;

    /**
     * Set by injection; the ListView methods use it without a null check.
     */
    protected BaseQuickAdapter<M> adapter;

    @Override
    public void initListener() {
        // Without a recycler view nothing is wired here, but the base listeners still run.
        if (recyclerview != null) {
            com.dl7.recycler.helper.c.a(getActivity(), recyclerview, false, adapter, new com.dl7.recycler.a.e() {
                @Override
                public void a() {
                    presenter.loadMore();
                }
            });
        }
        super.initListener();
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        presenter.refresh(pullToRefresh);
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
