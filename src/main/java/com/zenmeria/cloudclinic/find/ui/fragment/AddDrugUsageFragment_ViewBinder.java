package com.zenmeria.cloudclinic.find.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point; each bind call hands the work to AddDrugUsageFragmentViewBinding.
 */
public final class AddDrugUsageFragment_ViewBinder implements ViewBinder<AddDrugUsageFragment> {
  @Override
  public Unbinder bind(Finder finder, AddDrugUsageFragment target, Object source) {
    return new AddDrugUsageFragmentViewBinding<>(target, finder, source);
  }
}
