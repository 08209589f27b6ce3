/*
 * Butter Knife view binder for the professional-title screen. bind passes straight to
 * createUnbinder, which builds the binding object; that object performs the view lookups, and
 * calling unbind on it releases them.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PerfectProfessionalTitleActivity_ViewBinder implements ViewBinder<PerfectProfessionalTitleActivity> {
  @Override
  public Unbinder bind(Finder finder, PerfectProfessionalTitleActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * Builds a new binding each time, so every bind call does its own view lookups.
   */
  public Unbinder createUnbinder(Finder finder, PerfectProfessionalTitleActivity target, Object source) {
    return new PerfectProfessionalTitleActivityViewBinding<>(target, finder, source);
  }
}
