/*
 * Adds a BaseTabFragment's tab layout and view pager to the base fragment bindings, and clears
 * them after the base ones.
 */
package com.zenmeria.base.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

/**
 * BaseFragmentBinder plus the required tab strip and pager.
 */
public class BaseTabFragmentBinder<T extends BaseTabFragment> extends BaseFragmentBinder<T> {

    public BaseTabFragmentBinder(T target, Finder finder, Object source) {
        super(target, finder, source);
        // A required lookup throws when the id is missing or the view has another type, so tab
        // layouts must contain both views.
        target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind, which nulls this.target.
        T target = this.target;
        super.unbind();
        target.tabLayout = null;
        target.viewPager = null;
    }
}
