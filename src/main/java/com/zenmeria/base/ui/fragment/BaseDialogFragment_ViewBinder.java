/*
 * Butter Knife view binder for BaseDialogFragment: bind forwards to bindFragment, which wraps
 * target, finder and source in a new BaseDialogFragmentBinder and returns it as the Unbinder.
 */
package com.zenmeria.base.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class BaseDialogFragment_ViewBinder implements ViewBinder<BaseDialogFragment> {
  @Override public Unbinder bind(Finder finder, BaseDialogFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, BaseDialogFragment target, Object source) {
    return new BaseDialogFragmentBinder<>(target, finder, source);
  }
}
