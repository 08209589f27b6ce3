package com.zenmeria.cloudclinic.me.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeEducationActivity_ViewBinder implements ViewBinder<MeEducationActivity> {
  /**
   * ButterKnife entry point. It delegates binding of the target's views to
   * MeEducationActivity_ViewBinding with the given finder and source.
   */
  @Override
  public Unbinder bind(Finder finder, final MeEducationActivity target, Object source) {
    return new MeEducationActivity_ViewBinding<>(target, finder, source);
  }
}
