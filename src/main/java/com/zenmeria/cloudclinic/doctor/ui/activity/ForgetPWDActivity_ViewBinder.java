/*
 * Butter Knife view binder for the password reset screen. It creates the object that binds that
 * screen's views and click handlers.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPWDActivity_ViewBinder implements ViewBinder<ForgetPWDActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetPWDActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * Passes target, finder and source to ForgetPwdActivityBinder, whose unbinder the caller gets
   * back.
   */
  public Unbinder createUnbinder(Finder finder, ForgetPWDActivity target, Object source) {
    return new ForgetPwdActivityBinder<>(target, finder, source);
  }
}
