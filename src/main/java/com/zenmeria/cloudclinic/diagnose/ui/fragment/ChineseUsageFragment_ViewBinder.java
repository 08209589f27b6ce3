package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds views through ChineseUsageBinder; each bind call makes a new binding.
 */
public final class ChineseUsageFragment_ViewBinder implements ViewBinder<ChineseUsageFragment> {
  @Override
  public Unbinder bind(Finder finder, ChineseUsageFragment target, Object source) {
    return new ChineseUsageBinder<>(target, finder, source);
  }
}
