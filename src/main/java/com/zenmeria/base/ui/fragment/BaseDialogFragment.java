/*
 * Base dialog fragment that inflates the subclass layout, binds views with Butter Knife, then runs
 * initView, initListener and the swipe-refresh hookup in that order. The first data load is lazy:
 * dataLoaded is reset with each new view, and whichever of onActivityCreated or setUserVisibleHint
 * first finds the fragment visible with a view calls loadData(false), while a pull gesture calls
 * loadData(true). The BaseView callbacks switch between the optional EmptyLayout, a modal progress
 * dialog and the refresh control. onResume and onPause report page start and end to MobclickAgent
 * under the class name.
 */
package com.zenmeria.base.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.base.utils.RefreshUtils;
import com.zenmeria.base.utils.ToastUtils;
import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.cloudclinic.doctor.R;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * Dialog Fragment基类
 */
public abstract class BaseDialogFragment<T extends BasePresenter> extends RxDialogFragment implements BaseView {

    /**
     * getClass() runs on the runtime instance, so this holds the concrete subclass's simple name.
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
        // Plain pass-through to getActivity(), which is null while the fragment is not attached.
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
    protected
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * 标题栏
     */
    @Nullable
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Kept between calls so showProgressDialog can avoid stacking dialogs and showContent can
     * dismiss the current one.
     */
    Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is built, which is why it runs in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DrugDialog);
        // Captured once here; showProgressDialog later builds its Dialog on this context.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding has to precede initView so @BindView fields are set; the @Nullable ones stay
        // null when the layout lacks their id.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initListener();
        initSwipeRefresh();
        // Reset for each new view, so a recreated view gets its own first load.
        dataLoaded = false;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData always runs before the first loadData issued from this method.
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
        // Without an EmptyLayout, loading falls back to the modal dialog shown by
        // showProgressDialog.
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
        } else {
            showProgressDialog();
        }
        // Turns the pull gesture off during loading; hideLoading, showEmptyView and showErrorView
        // turn it back on.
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
        // Runs on every path, so a progress dialog opened by showLoading is dismissed here too.
        showContent();
    }

    @Override
    public void showProgressDialog() {
        // A new dialog is created only when none is showing, so repeated showLoading calls leave a
        // single dialog.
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
     * Same message state as showErrorView; only the top image differs, img_nosingl here and
     * img_nodata there.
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
     * Takes four drawable ids in left, top, right, bottom order; the callers here set only the top
     * one and pass 0 for the others.
     */
    public void setEmptyImage(int left, int top, int right, int bottom) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyImage(left, top, right, bottom);
        }
    }

    @Override
    public <M> LifecycleTransformer<M> getLifecycleProvider() {
        // Streams composed with this transformer end at DESTROY_VIEW, when onDestroyView unbinds
        // the views they might touch.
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
                    // Only the pull gesture passes true; first loads pass false.
                    loadData(true);
                }
            });
        }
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
        // The progress dialog is dismissed before unbinding so it does not outlive the view.
        showContent();
        unbinder.unbind();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void finish() {
        // Skips the call when the host is already destroyed, a check made only on API 17 and up
        // where isDestroyed exists.
        if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && getActivity().isDestroyed()) {
            return;
        }
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the fully qualified class name, unlike tag, which holds the simple name.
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
     * Layout resource inflated in onCreateView before binding.
     */
    protected abstract int getLayoutId();

    /**
     * Runs right after binding and before initListener, so bound views are ready here.
     */
    protected abstract void initView();

    public abstract void initListener();

    /**
     * Called from every onActivityCreated, ahead of any first loadData triggered there.
     */
    public abstract void initData();
}
