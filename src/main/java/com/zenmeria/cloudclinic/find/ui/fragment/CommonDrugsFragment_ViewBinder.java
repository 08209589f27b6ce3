/*
 * Supplies CommonDrugsFragment's ButterKnife bindings by returning a
 * CommonDrugsFragmentViewBinding for the given target, finder and source.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonDrugsFragment_ViewBinder implements ViewBinder<CommonDrugsFragment> {
  @Override
  public Unbinder bind(Finder finder, CommonDrugsFragment target, Object source) {
    return new CommonDrugsFragmentViewBinding<>(target, finder, source);
  }
}
