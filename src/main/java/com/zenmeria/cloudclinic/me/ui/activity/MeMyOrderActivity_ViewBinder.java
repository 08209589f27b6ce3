package com.zenmeria.cloudclinic.me.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeMyOrderActivity_ViewBinder implements ViewBinder<MeMyOrderActivity> {
  /**
   * ButterKnife entry point. It delegates binding of the target's views to MeMyOrderActivity_ViewBinding
   * with the given finder and source.
   */
  @Override
  public Unbinder bind(Finder finder, final MeMyOrderActivity target, Object source) {
    return new MeMyOrderActivity_ViewBinding<>(target, finder, source);
  }
}
