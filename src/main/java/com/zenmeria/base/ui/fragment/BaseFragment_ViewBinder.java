/*
 * Butter Knife view binder for BaseFragment: bind delegates to bindFragment, which returns a new
 * BaseFragmentBinder built from target, finder and source as the Unbinder.
 */
package com.zenmeria.base.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class BaseFragment_ViewBinder implements ViewBinder<BaseFragment> {
  @Override public Unbinder bind(Finder finder, BaseFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, BaseFragment target, Object source) {
    return new BaseFragmentBinder<>(target, finder, source);
  }
}
