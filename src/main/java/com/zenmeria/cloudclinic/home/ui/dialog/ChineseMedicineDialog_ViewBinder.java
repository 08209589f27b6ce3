/*
 * Lets ButterKnife bind a ChineseMedicineDialog: bind hands the target, finder and source to a new
 * ChineseMedicineDialogBinding and returns it as the Unbinder.
 */
package com.zenmeria.cloudclinic.home.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChineseMedicineDialog_ViewBinder implements ViewBinder<ChineseMedicineDialog> {
  @Override
  public Unbinder bind(Finder finder, ChineseMedicineDialog target, Object source) {
    return new ChineseMedicineDialogBinding<>(target, finder, source);
  }
}
