/*
 * Lets ButterKnife bind a WesternMedicineDialog: bind hands the target, finder and source to a new
 * WesternMedicineDialogBinding and returns it as the Unbinder.
 */
package com.zenmeria.cloudclinic.home.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WesternMedicineDialog_ViewBinder implements ViewBinder<WesternMedicineDialog> {
  @Override
  public Unbinder bind(Finder finder, WesternMedicineDialog target, Object source) {
    return new WesternMedicineDialogBinding<>(target, finder, source);
  }
}
