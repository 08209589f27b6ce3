/*
 * Lets ButterKnife bind a DiagnoseDetailsActivity by creating its
 * DiagnoseDetailsActivity_ViewBinding for the given finder and source and returning it as the
 * Unbinder.
 */
package com.zenmeria.cloudclinic.diagnose.ui.acttivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiagnoseDetailsActivity_ViewBinder implements ViewBinder<DiagnoseDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, DiagnoseDetailsActivity target, Object source) {
    return new DiagnoseDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
