package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds views through ChooseDrugBinder; each bind call makes a new binding.
 */
public final class ChooseDrugFragment_ViewBinder implements ViewBinder<ChooseDrugFragment> {
  @Override
  public Unbinder bind(Finder finder, ChooseDrugFragment target, Object source) {
    return new ChooseDrugBinder<>(target, finder, source);
  }
}
