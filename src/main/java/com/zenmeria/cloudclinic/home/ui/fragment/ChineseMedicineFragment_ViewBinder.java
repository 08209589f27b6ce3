/*
 * Supplies ButterKnife's ViewBinder for ChineseMedicineFragment; bind returns a new
 * ChineseMedicineFragmentViewBinding built from the target, finder and source.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChineseMedicineFragment_ViewBinder implements ViewBinder<ChineseMedicineFragment> {
  @Override
  public Unbinder bind(Finder finder, ChineseMedicineFragment target, Object source) {
    return new ChineseMedicineFragmentViewBinding<>(target, finder, source);
  }
}
