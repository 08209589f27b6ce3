/*
 * Supplies ButterKnife's ViewBinder for DiagnosisDetailsFragment; bind returns a new
 * DiagnosisDetailsFragmentViewBinding built from the target, finder and source.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiagnosisDetailsFragment_ViewBinder implements ViewBinder<DiagnosisDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, DiagnosisDetailsFragment target, Object source) {
    return new DiagnosisDetailsFragmentViewBinding<>(target, finder, source);
  }
}
