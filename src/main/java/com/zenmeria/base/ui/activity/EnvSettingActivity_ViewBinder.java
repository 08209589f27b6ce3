/*
 * Binds an EnvSettingActivity's views by passing target, finder and source to
 * EnvSettingActivityBinder; unbinding the returned object clears them again.
 */
package com.zenmeria.base.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class EnvSettingActivity_ViewBinder implements ViewBinder<EnvSettingActivity> {
  @Override public Unbinder bind(Finder finder, EnvSettingActivity target, Object source) {
    return new EnvSettingActivityBinder<>(target, finder, source);
  }
}
