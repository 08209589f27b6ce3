/*
 * Binds a BottomDialogFragment by creating a BottomDialogFragmentBinder for it; unbinding the
 * returned object clears the bound fields.
 */
package com.zenmeria.base.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class BottomDialogFragment_ViewBinder implements ViewBinder<BottomDialogFragment> {
  @Override public Unbinder bind(Finder finder, BottomDialogFragment target, Object source) {
    return new BottomDialogFragmentBinder<>(target, finder, source);
  }
}
