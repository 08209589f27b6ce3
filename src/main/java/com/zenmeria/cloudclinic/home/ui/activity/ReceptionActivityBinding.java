/*
 * Binds a ReceptionActivity's toolbar, tab layout and view pager to its layout and clears those
 * fields again on unbind(); all three lookups are required, so a layout missing any of the ids
 * fails at construction.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

import org.devio.takephoto.R;

public class ReceptionActivityBinding<T extends ReceptionActivity> extends BaseActivityBinder<T> {
  public ReceptionActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // The toolbar id comes from the takephoto library's R, and the other two come from the app's
    // R.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The cast copy is taken before super.unbind(), and the three fields are cleared through it.
    ReceptionActivity target = (ReceptionActivity) this.target;

    super.unbind();

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
