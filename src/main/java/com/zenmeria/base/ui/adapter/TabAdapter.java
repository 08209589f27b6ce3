/*
 * Supplies a ViewPager with fragments described by TabItem entries: each page is the entry's
 * stored fragment or one made from the class named by its title, labelled by its tag. setItems and
 * addItem change the list and notify the pager, which rebuilds its pages because getItemPosition
 * answers POSITION_NONE.
 */
package com.zenmeria.base.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenmeria.base.entity.TabItem;
import com.zenmeria.base.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * TabLayout adapter
 */
public class TabAdapter extends FragmentPagerAdapter {
    Context context;
    List<TabItem> items;

    public TabAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        TabItem item = items.get(position);
        // With no stored fragment, Fragment.instantiate builds a fresh one each call from the
        // class named by item.title, passing item.arguments.
        if (item.fragment == null) {
            return Fragment.instantiate(context, item.title, item.arguments);
        }
        if (item.arguments != null) {
            item.fragment.setArguments(item.arguments);
        }
        return item.fragment;
    }

    public void setItems(List<TabItem> items) {
        this.items.clear();
        if (!CollectionUtils.isEmpty(items)) {
            this.items.addAll(items);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so changing it directly skips notifyDataSetChanged.
     */
    public List<TabItem> getItems() {
        return this.items;
    }

    public void addItem(TabItem item) {
        this.items.add(item);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).tag;
    }

    @Override
    public int getItemPosition(Object object) {
        // 每次刷新都重新加载tab
        return POSITION_NONE;
    }
}
