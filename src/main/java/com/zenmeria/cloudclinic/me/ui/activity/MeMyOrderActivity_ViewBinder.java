package com.zenmeria.cloudclinic.me.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeMyOrderActivity_ViewBinder implements ViewBinder<MeMyOrderActivity> {
  /**
   * ButterKnife entry point. It delegates binding of the target's views to MeMyOrderActivityBinder
   * with the given finder and source.
   */
  @Override
  public Unbinder bind(Finder finder, final MeMyOrderActivity target, Object source) {
    return new MeMyOrderActivityBinder<>(target, finder, source);
  }
}
