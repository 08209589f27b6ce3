/*
 * Adds the required Toolbar, TabLayout and ViewPager of a BaseTabActivity to the base bindings,
 * and nulls them after the base fields on unbind.
 */
package com.zenmeria.base.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import org.devio.takephoto.R;

public class BaseTabActivityBinder<T extends BaseTabActivity> extends BaseActivityBinder<T> {
  public BaseTabActivityBinder(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Required lookups throw at construction if any of these views is missing from the layout, so
    // the activity can use them without null checks.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind nulls this.target.
    T target = this.target;

    super.unbind();

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
