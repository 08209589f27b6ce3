package com.zenmeria.cloudclinic.me.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeResetPWDActivity_ViewBinder implements ViewBinder<MeResetPWDActivity> {
  /**
   * ButterKnife entry point. It delegates binding of the target's views to
   * MeResetPWDActivity_ViewBinding with the given finder and source.
   */
  @Override
  public Unbinder bind(Finder finder, final MeResetPWDActivity target, Object source) {
    return new MeResetPWDActivity_ViewBinding<>(target, finder, source);
  }
}
