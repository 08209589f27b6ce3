/*
 * Butter Knife view binder for LoginActivy. It builds the binder that wires its views.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivy_ViewBinder implements ViewBinder<LoginActivy> {
  @Override
  public Unbinder bind(Finder finder, LoginActivy target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * Delegates to LoginActivityBinder, which receives target, finder and source and acts as the
   * returned Unbinder.
   */
  public Unbinder createUnbinder(Finder finder, LoginActivy target, Object source) {
    return new LoginActivityBinder<>(target, finder, source);
  }
}
