/*
 * Binds a CommonDrugsFragment's TabLayout and ViewPager from the layout by id, and on unbind
 * clears both fields and its own target reference.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

public class CommonDrugsFragmentViewBinding<T extends CommonDrugsFragment> implements Unbinder {
  protected T target;

  public CommonDrugsFragmentViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
