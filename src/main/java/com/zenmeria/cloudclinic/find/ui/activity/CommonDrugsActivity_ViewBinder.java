/*
 * ButterKnife view binder for CommonDrugsActivity; bind hands the target, finder and source to a
 * new CommonDrugsActivityUnbinder, which it returns.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonDrugsActivity_ViewBinder implements ViewBinder<CommonDrugsActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonDrugsActivity target, Object source) {
    return new CommonDrugsActivityUnbinder<>(target, finder, source);
  }
}
