/*
 * Butter Knife view binder for BaseTabFragment: bind delegates to bindFragment, which builds a new
 * BaseTabFragmentBinder from target, finder and source and returns it as the Unbinder.
 */
package com.zenmeria.base.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class BaseTabFragment_ViewBinder implements ViewBinder<BaseTabFragment> {
  @Override public Unbinder bind(Finder finder, BaseTabFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, BaseTabFragment target, Object source) {
    return new BaseTabFragmentBinder<>(target, finder, source);
  }
}
