/*
 * Butter Knife view binder for ChineseMedicineDetailsFragment: bind passes target, finder and
 * source to a ChineseMedicineDetailsBinder and returns it as the Unbinder.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChineseMedicineDetailsFragment_ViewBinder implements ViewBinder<ChineseMedicineDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, ChineseMedicineDetailsFragment target, Object source) {
    return new ChineseMedicineDetailsBinder<>(target, finder, source);
  }
}
