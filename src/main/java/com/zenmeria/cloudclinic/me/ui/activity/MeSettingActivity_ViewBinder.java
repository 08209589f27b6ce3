package com.zenmeria.cloudclinic.me.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to MeSettingActivityBinding. The returned Unbinder releases the bound views.
 */
public final class MeSettingActivity_ViewBinder implements ViewBinder<MeSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, final MeSettingActivity target, Object source) {
    return new MeSettingActivityBinding<>(target, finder, source);
  }
}
