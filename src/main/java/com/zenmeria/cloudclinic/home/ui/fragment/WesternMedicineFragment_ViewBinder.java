/*
 * ButterKnife view binder for WesternMedicineFragment: bind casts the untyped target to the
 * fragment, and bindFragment returns a WesternMedicineFragmentViewBinding for it, which serves as
 * the Unbinder that releases the views.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WesternMedicineFragment_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFragment(finder, (WesternMedicineFragment) target, source);
  }

  public Unbinder bindFragment(final Finder finder, final WesternMedicineFragment target,
      Object source) {
    return new WesternMedicineFragmentViewBinding<WesternMedicineFragment>(target, finder, source);
  }
}
