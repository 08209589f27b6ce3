/*
 * ButterKnife view binder for CommonAddDrugsActivity; bind hands the target, finder and source to
 * a new AddDrugsActivityUnbinder, which it returns.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonAddDrugsActivity_ViewBinder implements ViewBinder<CommonAddDrugsActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonAddDrugsActivity target, Object source) {
    return new AddDrugsActivityUnbinder<>(target, finder, source);
  }
}
