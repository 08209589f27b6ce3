/*
 * Supplies FindFragment's ButterKnife bindings by returning a FindFragmentViewBinding for the
 * given target, finder and source.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindFragment_ViewBinder implements ViewBinder<FindFragment> {
  @Override
  public Unbinder bind(Finder finder, FindFragment target, Object source) {
    return new FindFragmentViewBinding<>(target, finder, source);
  }
}
