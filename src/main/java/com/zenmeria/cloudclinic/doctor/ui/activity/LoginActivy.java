/*
 * Shows the login screen as two tabs, password and SMS code. Each tab is a fragment handed to a
 * ViewPager through TabAdapter, and the TabLayout is tied to that pager. The base activity
 * supplies the layout through getLayoutId and the init hooks. Only initViews does any work here,
 * and it dereferences all three view fields, so they must be assigned before it runs.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.zenmeria.base.entity.TabItem;
import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.ui.adapter.TabAdapter;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.fragment.LoginPWDFragment;
import com.zenmeria.cloudclinic.doctor.ui.fragment.LoginSMSFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录: the password and SMS code login tabs.
 */
public class LoginActivy extends BaseActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    Toolbar toolbar;

    /**
     * Opens the login as a fresh task: the screens that were open (signed in) close.
     */
    public static void start(Context context) {
        // CLEAR_TASK only takes effect together with NEW_TASK, and NEW_TASK also lets a context
        // that is not an activity start this screen.
        Intent starter = new Intent(context, LoginActivy.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, false, "登录");
        List<TabItem> items = new ArrayList<>();
        // The order of the list is the order of the pages, so the pager opens on password login.
        items.add(new TabItem("密码登录", LoginPWDFragment.newInstance()));
        items.add(new TabItem("验证码登录", LoginSMSFragment.newInstance()));
        TabAdapter tabAdapter = new TabAdapter(this, getSupportFragmentManager());
        tabAdapter.setItems(items);
        viewPager.setAdapter(tabAdapter);
        // This runs after the adapter is set, so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }
}
