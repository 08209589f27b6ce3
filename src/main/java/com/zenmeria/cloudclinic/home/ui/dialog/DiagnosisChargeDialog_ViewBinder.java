/*
 * Lets ButterKnife bind a DiagnosisChargeDialog: bind hands the target, finder and source to a new
 * DiagnosisChargeDialogBinding and returns it as the Unbinder.
 */
package com.zenmeria.cloudclinic.home.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiagnosisChargeDialog_ViewBinder implements ViewBinder<DiagnosisChargeDialog> {
  @Override
  public Unbinder bind(Finder finder, DiagnosisChargeDialog target, Object source) {
    return new DiagnosisChargeDialogBinding<>(target, finder, source);
  }
}
