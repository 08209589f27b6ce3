/*
 * Butter Knife binder entry: bind passes the fragment, finder and source to a new
 * WesternMedicineFragmentBinder and returns it as the Unbinder.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WesternMedicineFragment_ViewBinder implements ViewBinder<WesternMedicineFragment> {
  @Override
  public Unbinder bind(Finder finder, WesternMedicineFragment target, Object source) {
    return new WesternMedicineFragmentBinder<>(target, finder, source);
  }
}
