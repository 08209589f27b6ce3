/*
 * Binds the toolbar, a TabLayout and a ViewPager of a BookManagementActivity by id when
 * constructed, failing at once if any is missing or of another type, and nulls the same three
 * fields in unbind() after the base class has unbound. No listeners are attached, so unbind() has
 * no per-view state to release.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

import org.devio.takephoto.R;

public class BookManagementActivityViewBinding<T extends BookManagementActivity> extends BaseActivityBinder<T> {
  public BookManagementActivityViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
