/*
 * Butter Knife view binder for the registration screen: bind passes straight to createUnbinder,
 * which returns a new RegisterActivityViewBinding that does the lookups and can later release
 * them.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterActivity_ViewBinder implements ViewBinder<RegisterActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * Each call returns a fresh binding for the given target and source.
   */
  public Unbinder createUnbinder(Finder finder, RegisterActivity target, Object source) {
    return new RegisterActivityViewBinding<>(target, finder, source);
  }
}
