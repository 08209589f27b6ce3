/*
 * Butter Knife view binder for the department picker. It hands binding off to a dedicated binder
 * object.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PerfectDivisionActivity_ViewBinder implements ViewBinder<PerfectDivisionActivity> {
  @Override
  public Unbinder bind(Finder finder, PerfectDivisionActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * Builds PerfectDivisionActivityBinder with target, finder and source; that object is the
   * Unbinder returned to the caller.
   */
  public Unbinder createUnbinder(Finder finder, PerfectDivisionActivity target, Object source) {
    return new PerfectDivisionActivityBinder<>(target, finder, source);
  }
}
