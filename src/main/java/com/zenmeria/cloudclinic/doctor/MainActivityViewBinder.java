/*
 * Binds the view pager, bottom navigation and container of MainActivity after the base activity
 * binder, and nulls them on unbind. The fields must be non-private so this class can assign them.
 */
package com.zenmeria.cloudclinic.doctor;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

public class MainActivityViewBinder<T extends MainActivity> extends BaseActivityBinder<T> {
  public MainActivityViewBinder(final T activity, Finder finder, Object source){
    super(activity, finder, source);
    // Throws if a view is absent from the layout or has another type, so activity_main must define
    // all three ids.
    activity.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    activity.navigation = finder.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    activity.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so the three view fields can still be cleared.
    MainActivity target = this.target;
    super.unbind();
    target.viewPager = null;
    target.navigation = null;
    target.container = null;
  }
}
