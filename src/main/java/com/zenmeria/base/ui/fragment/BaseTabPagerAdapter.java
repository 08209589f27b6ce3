/*
 * Pager adapter for a BaseTabFragment's tabs that works through the host's child fragment manager,
 * creates each page from the class named by a TabItem's title and labels it with the tag.
 */
package com.zenmeria.base.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenmeria.base.entity.TabItem;

import java.util.List;

/**
 * BaseTabFragment Adapter
 */
class BaseTabPagerAdapter extends FragmentPagerAdapter {

    BaseTabFragment host;
    /**
     * Raw list; each element is cast to TabItem when read, so any other type throws
     * ClassCastException.
     */
    List tabs;

    @Override
    public Fragment getItem(int position) {
        TabItem item = (TabItem) tabs.get(position);
        // No stored fragment is reused; each getItem call instantiates a new one from item.title.
        return Fragment.instantiate(host.getActivity(), item.title, item.arguments);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return ((TabItem)tabs.get(position)).tag;
    }

    protected BaseTabPagerAdapter(BaseTabFragment host) {
        super(host.getChildFragmentManager());
        this.host = host;
    }
}
