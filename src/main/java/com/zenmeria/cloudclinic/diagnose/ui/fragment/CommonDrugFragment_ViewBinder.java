package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds views through CommonDrugBinder; each bind call makes a new binding.
 */
public final class CommonDrugFragment_ViewBinder implements ViewBinder<CommonDrugFragment> {
  @Override
  public Unbinder bind(Finder finder, CommonDrugFragment target, Object source) {
    return new CommonDrugBinder<>(target, finder, source);
  }
}
