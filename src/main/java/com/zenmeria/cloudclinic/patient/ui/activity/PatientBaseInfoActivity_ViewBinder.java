/*
 * Connects PatientBaseInfoActivity to ButterKnife view binding: bind forwards to bindActivity,
 * which returns a new PatientBaseInfoActivityBinder made from the target, finder and source as the
 * caller's Unbinder.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientBaseInfoActivity_ViewBinder implements ViewBinder<PatientBaseInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, PatientBaseInfoActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(final Finder finder, PatientBaseInfoActivity target,
      Object source) {
    return new PatientBaseInfoActivityBinder<>(target, finder, source);
  }
}
