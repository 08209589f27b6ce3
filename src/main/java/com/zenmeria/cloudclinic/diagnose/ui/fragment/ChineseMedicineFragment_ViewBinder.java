package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds views through ChineseMedicineBinder; each bind call makes a new binding.
 */
public final class ChineseMedicineFragment_ViewBinder implements ViewBinder<ChineseMedicineFragment> {
  @Override
  public Unbinder bind(Finder finder, ChineseMedicineFragment target, Object source) {
    return new ChineseMedicineBinder<>(target, finder, source);
  }
}
