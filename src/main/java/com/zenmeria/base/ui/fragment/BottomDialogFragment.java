package com.zenmeria.base.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zenmeria.base.ui.BasePresenter;

/**
 * A BaseDialogFragment shown at the bottom of the screen, full width. Subclasses inject in
 * initInjector, which runs in onCreate before any view exists; the other hooks are optional.
 */
public abstract class BottomDialogFragment<T extends BasePresenter> extends BaseDialogFragment<T> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInjector();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    protected void initInjector() {
    }

    @Override
    protected void initView() {
        initViews();
    }

    protected void initViews() {
    }

    @Override
    public void initListener() {
        setListeners();
        initEvent();
    }

    protected void setListeners() {
    }

    protected void initEvent() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
    }
}
