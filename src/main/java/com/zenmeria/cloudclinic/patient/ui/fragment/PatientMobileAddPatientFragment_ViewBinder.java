/*
 * Butter Knife view binder for PatientMobileAddPatientFragment; bind returns a
 * PatientMobileAddPatientFragmentBinding, built from the target, finder and source, as the
 * Unbinder.
 */
package com.zenmeria.cloudclinic.patient.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientMobileAddPatientFragment_ViewBinder implements ViewBinder<PatientMobileAddPatientFragment> {

  @Override
  public Unbinder bind(Finder finder, PatientMobileAddPatientFragment target, Object source) {
    return new PatientMobileAddPatientFragmentBinding<>(target, finder, source);}
}
