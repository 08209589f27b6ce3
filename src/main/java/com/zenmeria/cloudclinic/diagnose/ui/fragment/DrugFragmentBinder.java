/*
 * Standalone unbinder for DrugFragment that binds its TabLayout and ViewPager and clears them
 * once. It holds the target reference itself instead of extending a base binder.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

public class DrugFragmentBinder<T extends DrugFragment>
  implements Unbinder {

  protected T target;

  public DrugFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
