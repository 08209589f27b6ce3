/*
 * Connects PatientHomePageActivity to ButterKnife view binding: bind forwards to bindActivity,
 * which returns a new PatientHomePageActivityBinding made from the target, finder and source as
 * the caller's Unbinder.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientHomePageActivity_ViewBinder implements ViewBinder<PatientHomePageActivity> {
  @Override
  public Unbinder bind(Finder finder, PatientHomePageActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(final Finder finder, PatientHomePageActivity target, Object source) {
    return new PatientHomePageActivityBinding<>(target, finder, source);
  }
}
