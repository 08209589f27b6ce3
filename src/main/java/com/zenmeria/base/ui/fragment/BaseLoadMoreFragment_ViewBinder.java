/*
 * Butter Knife view binder for BaseLoadMoreFragment: bind forwards to bindFragment, which returns
 * a new BaseListFragmentViewBinding over target, finder and source as the Unbinder.
 */
package com.zenmeria.base.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class BaseLoadMoreFragment_ViewBinder implements ViewBinder<BaseLoadMoreFragment> {
  @Override public Unbinder bind(Finder finder, BaseLoadMoreFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, BaseLoadMoreFragment target, Object source) {
    return new BaseListFragmentViewBinding<>(target, finder, source);
  }
}
