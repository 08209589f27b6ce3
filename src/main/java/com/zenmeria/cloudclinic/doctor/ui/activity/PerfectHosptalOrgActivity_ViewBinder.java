/*
 * Butter Knife view binder for the institution picker. It creates the binder object for that
 * screen.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PerfectHosptalOrgActivity_ViewBinder implements ViewBinder<PerfectHosptalOrgActivity> {
  @Override
  public Unbinder bind(Finder finder, PerfectHosptalOrgActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * Returns a new PerfectHosptalOrgActivityBinder built from target, finder and source, which
   * serves as the Unbinder.
   */
  public Unbinder createUnbinder(Finder finder, PerfectHosptalOrgActivity target,
      Object source) {
    return new PerfectHosptalOrgActivityBinder<>(target, finder, source);
  }
}
