/*
 * ButterKnife view binder for HomeFragment: bind casts the untyped target and hands it to
 * bindFragment, which returns a HomeFragmentViewBinding as the Unbinder.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFragment(finder, (HomeFragment) target, source);
  }

  public Unbinder bindFragment(final Finder finder, final HomeFragment target, Object source) {
    return new HomeFragmentViewBinding<HomeFragment>(target, finder, source);
  }
}
