/*
 * Lets ButterKnife bind a DiagnoseActivity by creating a DiagnoseActivity_ViewBinding over the
 * given finder and source; the returned Unbinder releases those bindings.
 */
package com.zenmeria.cloudclinic.diagnose.ui.acttivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiagnoseActivity_ViewBinder implements ViewBinder<DiagnoseActivity> {
  @Override
  public Unbinder bind(Finder finder, DiagnoseActivity target, Object source) {
    return new DiagnoseActivity_ViewBinding<>(target, finder, source);
  }
}
