/*
 * Base fragment that inflates the subclass layout, binds views with Butter Knife, then runs
 * initView, initListener and the swipe-refresh hookup in that order. The first data load is lazy:
 * dataLoaded is reset with each new view, and whichever of onActivityCreated or setUserVisibleHint
 * first sees the fragment visible with a view calls loadData(false), while pulling to refresh
 * calls loadData(true). The BaseView callbacks switch between the optional EmptyLayout, a modal
 * progress dialog and the refresh control. setToolbar relays title changes to the host activity,
 * and onResume and onPause report page start and end to MobclickAgent.
 */
package com.zenmeria.base.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.RefreshUtils;
import com.zenmeria.base.utils.ToastUtils;
import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.cloudclinic.doctor.R;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * Fragment基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends RxFragment implements BaseView {

    /**
     * Built from the runtime class, so each subclass gets its own simple name.
     */
    protected final String tag = getClass().getSimpleName();
    /**
     * 页面是否加载完成
     */
    protected boolean dataLoaded = false;
    /**
     * Presenter
     */
    protected T presenter;
    /**
     * Context
     */
    protected Context context;
    /**
     * 容纳fragment的Activity
     */
    @Override
    @Nullable
    public Activity getActivity2(){
        // Direct pass-through to getActivity(), null whenever the fragment is detached.
        return super.getActivity();
    }
    /**
     * 根布局View
     */
    protected View rootView;
    /**
     * ButterKnife Unbinder
     */
    private Unbinder unbinder;
    /**
     * Empty View
     */
    @Nullable
    @BindView(R.id.empty_layout)
    protected EmptyLayout mEmptyLayout;
    /**
     * 下拉刷新
     */
    @Nullable
    @BindView(R.id.swipe_refresh)
    protected SwipeRefreshLayout mSwipeRefresh;
    /**
     * 标题栏
     */
    @Nullable
    @BindView(R.id.tvTitle)
    protected
    TextView tvTitle;
    /**
     * Kept so showProgressDialog can reuse a dialog that is still showing and showContent can
     * dismiss it.
     */
    Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored once here; showProgressDialog later creates its Dialog on this context.
        context = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Must run before initView so @BindView fields are filled; @Nullable fields stay null when
        // their id is missing from the layout.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initListener();
        initSwipeRefresh();
        // Cleared for each new view, so the first-load check runs again after the view is
        // recreated.
        dataLoaded = false;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData always precedes the first loadData issued from this method.
        initData();
        // 若控件都初始化完成, 则进行数据请求
        if (getUserVisibleHint() && rootView != null) {
            if (!dataLoaded) {
                dataLoaded = true;
                loadData(false);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 若控件都初始化完成, 则进行数据请求
        if (isVisibleToUser && isVisible() && rootView != null) {
            if (!dataLoaded) {
                dataLoaded = true;
                loadData(false);
            }
        }
    }

    @Override
    public void showLoading() {
        // Without an EmptyLayout, the modal dialog from showProgressDialog stands in as the loading
        // indicator.
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
        } else {
            showProgressDialog();
        }
        // The pull gesture is off while loading; hideLoading, showEmptyView and showErrorView
        // enable it again.
        if (mSwipeRefresh != null) {
            RefreshUtils.enableRefresh(mSwipeRefresh, false);
        }
    }

    @Override
    public void hideLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
            RefreshUtils.enableRefresh(mSwipeRefresh, true);
            RefreshUtils.setRefreshing(mSwipeRefresh, false);
        }
        if (mSwipeRefresh != null) {
            RefreshUtils.enableRefresh(mSwipeRefresh, true);
            RefreshUtils.setRefreshing(mSwipeRefresh, false);
        }
        // Always called, so any progress dialog from showLoading is dismissed as well.
        showContent();
    }

    @Override
    public void showProgressDialog() {
        // Creates a dialog only when none is showing, so repeated calls never stack dialogs.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new Dialog(context, R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            loadingDialog.getWindow().setContentView(R.layout.load_dialog);
        }
    }

    @Override
    public void showContent() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shares the message state with showErrorView and differs only in the top image, img_nosingl
     * rather than img_nodata.
     */
    @Override
    public void showEmptyView(String errorString, EmptyLayout.EmptyLayoutType emptyLayoutType) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_MESSAGE);
            mEmptyLayout.setEmptyMessage(errorString);
            mEmptyLayout.setRetryListener(emptyLayoutType);
            setEmptyImage(0, R.mipmap.img_nosingl, 0, 0);
        }
        RefreshUtils.enableRefresh(mSwipeRefresh, true);
    }

    @Override
    public void showErrorView(String errorString, EmptyLayout.EmptyLayoutType emptyLayoutType) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_MESSAGE);
            mEmptyLayout.setEmptyMessage(errorString);
            mEmptyLayout.setRetryListener(emptyLayoutType);
            setEmptyImage(0, R.mipmap.img_nodata, 0, 0);
        }
        RefreshUtils.enableRefresh(mSwipeRefresh, true);
    }

    /**
     * Four drawable ids, left, top, right, bottom; the callers here set just the top one and pass
     * 0 for the rest.
     */
    public void setEmptyImage(int left, int top, int right, int bottom) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyImage(left, top, right, bottom);
        }
    }

    @Override
    public <M> LifecycleTransformer<M> getLifecycleProvider() {
        // Streams using this transformer end at DESTROY_VIEW, before onDestroyView unbinds the
        // views.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void hideRefreshing() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    protected AppComponent getAppComponent() {
        return BaseApplication.getAppComponent();
    }

    private void initSwipeRefresh() {
        if (mSwipeRefresh != null) {
            RefreshUtils.setOnRefreshListener(mSwipeRefresh, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // true marks a pull-to-refresh load; first loads pass false.
                    loadData(true);
                }
            });
        }
    }

    /**
     * Updates the bound title when the layout has tvTitle, then passes everything to the host,
     * which must be a BaseActivity or the cast throws ClassCastException.
     */
    protected void setToolbar(Toolbar toolbar, boolean backShow, String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        ((BaseActivity) getActivity()).initToolbar(toolbar, backShow, title);
    }

    public void setToolbar(Toolbar toolbar, boolean backShow, int title) {
        // getString requires the fragment to be attached.
        setToolbar(toolbar, backShow, getString(title));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the progress dialog before unbinding so it does not outlive the view.
        showContent();
        unbinder.unbind();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showToast(@StringRes int msg) {
        // Overload for string resources, passed to ToastUtils.showRes.
        ToastUtils.showRes(msg);
    }

    @Override
    public void finish() {
        // Returns early when the host is already destroyed, a check made only on API 17 and up
        // where isDestroyed exists.
        if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && getActivity().isDestroyed()) {
            return;
        }
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    public RequestManager getRequestManager() {
        // Glide.with(this) ties requests to this fragment's lifecycle.
        return Glide.with(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the fully qualified class name, not the simple name kept in tag.
        MobclickAgent.onPageEnd(getClass().getName());
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

    // UI相关抽象方法
    protected abstract void loadData(boolean pullToRefresh);

    /**
     * Layout resource inflated in onCreateView.
     */
    protected abstract int getLayoutId();

    /**
     * Runs right after binding and before initListener.
     */
    protected abstract void initView();

    public abstract void initListener();

    /**
     * Called on every onActivityCreated, before any first loadData started there.
     */
    public abstract void initData();
}
