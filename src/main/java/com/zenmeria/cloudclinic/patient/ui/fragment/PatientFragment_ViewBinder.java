/*
 * Butter Knife view binder for PatientFragment; bind returns a PatientFragmentBinding, built from
 * the target, finder and source, as the Unbinder.
 */
package com.zenmeria.cloudclinic.patient.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientFragment_ViewBinder implements ViewBinder<PatientFragment> {

  @Override
  public Unbinder bind(Finder finder, PatientFragment target, Object source) {
    return new PatientFragmentBinding<>(target, finder, source);}
}
