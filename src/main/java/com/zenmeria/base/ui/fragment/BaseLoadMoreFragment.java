/*
 * List fragment base that pairs a RecyclerView from layout_swip_recyclerview with a
 * BaseQuickAdapter and a BaseListPresenter. First loads and pull-to-refresh go to
 * presenter.loadData, and the list's callback goes to presenter.loadMore. Results come back
 * through setItems, appendItems, setNoMore and showLoadMoreError.
 */
package com.zenmeria.base.ui.fragment;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.doctor.R;

import java.util.List;

/**
 * 上拉加载下拉刷新列表基类
 */
public abstract class BaseLoadMoreFragment<T extends BaseListPresenter, M> extends BaseFragment<T>
        implements ListView<M> {
    /**
     * RecyclerView
     */
    @Nullable
    @BindView(R.id.recyclerview)
    protected RecyclerView recyclerview;
    /**
     * 适配器
     */
    protected BaseQuickAdapter<M> adapter;


    @Override
    public void setItems(List<M> items) {
        // setItems and appendItems both end with the same adapter.b() call after passing the list.
        adapter.a(items);
        adapter.b();
    }

    @Override
    public void appendItems(List<M> items) {
        adapter.b(items);
        adapter.b();
    }

    @Override
    public void initListener() {
        // adapter is read when this runs, which BaseFragment.onCreateView does right after
        // initView, so a subclass must assign adapter in initView.
        com.dl7.recycler.helper.c.a(getActivity(), recyclerview, false, adapter, new com.dl7.recycler.a.e() {
            @Override
            public void a() {
                // presenter is read only when the callback fires, not when it is registered.
                presenter.loadMore();
            }
        });
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        presenter.loadData(pullToRefresh);
    }

    @Override
    public void setNoMore() {
        adapter.c();
    }

    @Override
    public void showLoadMoreError() {
        adapter.d();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_swip_recyclerview;
    }
}
