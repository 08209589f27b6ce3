/*
 * Supplies ButterKnife's ViewBinder for BaseDiagnosisFragment; bind returns a new
 * DiagnosisFragmentUnbinder built from the target, finder and source.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseDiagnosisFragment_ViewBinder implements ViewBinder<BaseDiagnosisFragment> {
  @Override
  public Unbinder bind(Finder finder, BaseDiagnosisFragment target, Object source) {
    return new DiagnosisFragmentUnbinder<>(target, finder, source);
  }
}
