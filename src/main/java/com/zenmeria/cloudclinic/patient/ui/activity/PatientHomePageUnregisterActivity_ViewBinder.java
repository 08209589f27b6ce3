/*
 * Connects PatientHomePageUnregisterActivity to ButterKnife view binding: bind forwards to
 * bindActivity, which returns a new PatientHomePageUnregisterActivityBinding built from the
 * target, finder and source as the Unbinder the caller keeps.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientHomePageUnregisterActivity_ViewBinder implements ViewBinder<PatientHomePageUnregisterActivity> {
  @Override
  public Unbinder bind(Finder finder, PatientHomePageUnregisterActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(final Finder finder, PatientHomePageUnregisterActivity target,
      Object source) {
    return new PatientHomePageUnregisterActivityBinding<>(target, finder, source);
  }
}
