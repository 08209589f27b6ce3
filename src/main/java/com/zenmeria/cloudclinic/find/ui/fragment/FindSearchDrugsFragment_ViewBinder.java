/*
 * Supplies FindSearchDrugsFragment's ButterKnife bindings by returning a
 * FindSearchDrugsFragmentViewBinding for the given target, finder and source.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindSearchDrugsFragment_ViewBinder implements ViewBinder<FindSearchDrugsFragment> {
  @Override
  public Unbinder bind(Finder finder, FindSearchDrugsFragment target, Object source) {
    return new FindSearchDrugsFragmentViewBinding<>(target, finder, source);
  }
}
