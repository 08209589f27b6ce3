/*
 * Base for the app's screens: it runs a fixed creation sequence and implements BaseView, so
 * presenters can drive a shared set of loading, empty, error and toast states. These states appear
 * through whichever optional views the layout binds: an EmptyLayout, a SwipeRefreshLayout, or,
 * without an EmptyLayout, a modal loading dialog. A pull on the refresh view calls loadData(true).
 * Analytics page timing follows onResume and onPause, and streams bound through
 * getLifecycleProvider end at destroy.
 */
package com.zenmeria.base.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.base.utils.RefreshUtils;
import com.zenmeria.base.utils.StatusBarUtils;
import com.zenmeria.base.utils.ToastUtils;
import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.cloudclinic.doctor.R;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * Activity基类. onCreate runs setContentView, the view binding, then initStatusBar,
 * initListeners (where subclasses inject), initViews, initData and the first loadData(false).
 */
public abstract class BaseActivity<T extends BasePresenter> extends RxAppCompatActivity implements BaseView {

    /**
     * Presenter, set by the injector in initListeners.
     */
    protected T presenter;
    /**
     * Empty View (optional in the layout)
     */
    @Nullable
    EmptyLayout mEmptyLayout;
    /**
     * 下拉刷新 (optional in the layout)
     */
    @Nullable
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * 标题栏 (optional in the layout)
     */
    @Nullable
    TextView tvTitle;
    /**
     * Set by ButterKnife.bind in onCreate; onDestroy checks it for null because onCreate may have
     * failed before binding.
     */
    private Unbinder unbinder;
    /**
     * At most one dialog is tracked; a new one replaces it only when the old one is not showing.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding has to follow setContentView so that the optional views exist; every later init
        // step may read them.
        unbinder = ButterKnife.bind(this);
        initStatusBar();
        initListeners();
        initViews();
        // Runs before the first load, so the pull listener is in place once loading starts.
        initSwipeRefresh();
        initData();
        // false marks the initial load, as opposed to a user's pull.
        loadData(false);
    }

    protected void initStatusBar() {
        StatusBarUtils.setStatusBar(this);
    }

    private void initSwipeRefresh() {
        // Layouts without a refresh view skip this, so loadData(true) then comes only from
        // subclass calls.
        if (mSwipeRefresh != null) {
            RefreshUtils.setOnRefreshListener(mSwipeRefresh, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadData(true);
                }
            });
        }
    }

    /**
     * Makes the toolbar the action bar (so menus inflate), shows the title in tvTitle when the
     * layout has one, else in the toolbar, and lets the back arrow finish the screen.
     */
    public void initToolbar(Toolbar toolbar, boolean backShow, String title) {
        if (toolbar == null) {
            return;
        }
        // Blanked so that the toolbar keeps no text of its own when the title goes to a separate
        // title view.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // A fragment's toolbar may hold its own title view; the title then shows there alone.
        TextView titleView = tvTitle != null ? tvTitle : (TextView) toolbar.findViewById(R.id.tvTitle);
        if (titleView != null) {
            titleView.setText(title);
        } else if (actionBar != null) {
            actionBar.setTitle(title);
        }
        if (actionBar != null) {
            // The action bar shows its own title only when no title view took it, so the text
            // never appears twice.
            actionBar.setDisplayShowTitleEnabled(titleView == null);
            actionBar.setDisplayHomeAsUpEnabled(backShow);
        }
        if (backShow) {
            // The arrow is wired to onBackPressed, so a subclass that overrides onBackPressed also
            // handles the arrow.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    public void initToolbar(Toolbar toolbar, boolean backShow, @StringRes int title) {
        initToolbar(toolbar, backShow, getString(title));
    }

    /**
     * Puts the fragment into the given container, replacing what was there.
     */
    protected void replaceFragment(@IdRes int containerId, Fragment fragment) {
        // commitAllowingStateLoss does not throw after onSaveInstanceState, but the change can
        // then be lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public AppComponent getAppComponent() {
        return BaseApplication.getAppComponent();
    }

    public RequestManager getRequestManager() {
        return Glide.with(this);
    }

    /**
     * This accessor and the two that follow all return this activity, under the names that
     * BaseView callers use.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    public Activity getActivityContext() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // Without an EmptyLayout the modal dialog stands in as the loading indicator.
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
        } else {
            showProgressDialog();
        }
        // Pull-to-refresh is switched off while loading so a pull cannot start a second load;
        // hideLoading and the empty and error views switch it back on.
        RefreshUtils.enableRefresh(mSwipeRefresh, false);
    }

    @Override
    public void hideLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
        RefreshUtils.enableRefresh(mSwipeRefresh, true);
        RefreshUtils.setRefreshing(mSwipeRefresh, false);
        // showContent dismisses the dialog that showLoading opened when the layout has no
        // EmptyLayout.
        showContent();
    }

    @Override
    public void showProgressDialog() {
        // A dialog is created only when none is showing, so repeated calls keep a single one; a
        // dismissed dialog is replaced, not shown again.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new Dialog(this, R.style.dialog);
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

    @Override
    public void showEmptyView(String msg, EmptyLayout.EmptyLayoutType type) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_MESSAGE);
            mEmptyLayout.setEmptyMessage(msg);
            mEmptyLayout.setRetryListener(type);
            // The empty state uses img_nosingl; showErrorView differs only in using img_nodata.
            mEmptyLayout.setEmptyImage(0, R.mipmap.img_nosingl, 0, 0);
        }
        // Refresh is switched back on so the user can pull again from the empty state.
        RefreshUtils.enableRefresh(mSwipeRefresh, true);
    }

    @Override
    public void showErrorView(String msg, EmptyLayout.EmptyLayoutType type) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_MESSAGE);
            mEmptyLayout.setEmptyMessage(msg);
            mEmptyLayout.setRetryListener(type);
            mEmptyLayout.setEmptyImage(0, R.mipmap.img_nodata, 0, 0);
        }
        RefreshUtils.enableRefresh(mSwipeRefresh, true);
    }

    public void showNoData(EmptyLayout.EmptyLayoutType type) {
        showEmptyView("数据飞向了外太空...", type);
    }

    public void showNetworkError(EmptyLayout.EmptyLayoutType type) {
        showErrorView("网络失联啦...", type);
    }

    @Override
    public void hideRefreshing() {
        RefreshUtils.setRefreshing(mSwipeRefresh, false);
    }

    @Override
    public <X> LifecycleTransformer<X> getLifecycleProvider() {
        // Streams composed with this transformer end when the activity reaches DESTROY, not
        // earlier on pause or stop.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showToastById(@StringRes int msg) {
        ToastUtils.showRes(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keyed by the concrete class name, so each subclass counts as its own page; onPageEnd in
        // onPause uses the same key to close it.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    protected void onDestroy() {
        // Dismisses any loading dialog before the window goes away.
        showContent();
        // The lifecycle ends first: what it ends (a countdown's onComplete) may still use the views.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initListeners();

    protected abstract void initViews();

    protected abstract void initData();

    /**
     * isRefresh is true only for a pull on the refresh view; onCreate passes false.
     */
    protected abstract void loadData(boolean isRefresh);
}
