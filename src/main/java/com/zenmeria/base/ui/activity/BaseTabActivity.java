/*
 * Builds a tabbed screen from a fixed layout. initViews sets up the toolbar with a back arrow and
 * the subclass's title, fills a TabAdapter from getTabInfos, and links the pager to the tab strip.
 */
package com.zenmeria.base.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.zenmeria.base.entity.TabItem;
import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.adapter.TabAdapter;
import com.zenmeria.cloudclinic.doctor.R;

import java.util.List;

/**
 * An activity of tabs: a toolbar, a tab strip and a pager over the tabs that getTabInfos gives.
 */
public abstract class BaseTabActivity<T extends BasePresenter> extends BaseActivity<T> {

    Toolbar toolbar;

    TabLayout tabLayout;

    ViewPager viewPager;

    protected TabAdapter tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab;
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, getToolbarTitle());
        tabAdapter = new TabAdapter(this, getSupportFragmentManager());
        // getTabInfos is read only here, once; any later change to the tabs has to go through
        // tabAdapter.
        tabAdapter.setItems(getTabInfos());
        viewPager.setAdapter(tabAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so it runs only after the
        // adapter is set.
        tabLayout.setupWithViewPager(viewPager);
    }

    public abstract List<TabItem> getTabInfos();

    public abstract String getToolbarTitle();
}
