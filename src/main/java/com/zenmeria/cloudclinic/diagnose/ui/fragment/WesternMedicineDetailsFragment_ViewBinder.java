/*
 * Butter Knife binder entry: bind passes the fragment, finder and source to a new
 * WesternMedicineDetailsFragmentViewBinder and returns it as the Unbinder.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WesternMedicineDetailsFragment_ViewBinder implements ViewBinder<WesternMedicineDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, WesternMedicineDetailsFragment target, Object source) {
    return new WesternMedicineDetailsFragmentViewBinder<>(target, finder, source);
  }
}
