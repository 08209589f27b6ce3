/*
 * Binds the login screen's tab strip, view pager and toolbar into fields of the activity and sets
 * them back to null on unbind. No click listeners are attached, so unbind only has fields to
 * clear.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class LoginActivityBinder<T extends LoginActivy> extends BaseActivityBinder<T> {

    public LoginActivityBinder(T activy, Finder finder, Object source) {
        super(activy, finder, source);

        // Each required lookup raises an error that names the field when the id is not found.
        activy.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        activy.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        activy.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // The activity is captured before the base unbind runs, so the fields can still be cleared
        // afterward.
        T target = this.target;
        super.unbind();

        target.tabLayout = null;
        target.viewPager = null;
        target.toolbar = null;
    }
}
