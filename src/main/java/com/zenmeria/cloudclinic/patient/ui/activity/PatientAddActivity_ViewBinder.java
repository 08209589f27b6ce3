/*
 * Connects PatientAddActivity to ButterKnife view binding: bind forwards to bindActivity, which
 * returns a new PatientAddActivityBinder built from the target, finder and source as the Unbinder
 * the caller keeps.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientAddActivity_ViewBinder implements ViewBinder<PatientAddActivity> {
  @Override
  public Unbinder bind(Finder finder, PatientAddActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(final Finder finder, PatientAddActivity target, Object source) {
    return new PatientAddActivityBinder<>(target, finder, source);
  }
}
