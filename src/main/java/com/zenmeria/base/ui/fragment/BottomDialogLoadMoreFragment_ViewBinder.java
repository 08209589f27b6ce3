/*
 * Returns a BottomDialogLoadMoreFragmentBinder for the given fragment; it fills the fragment's
 * view fields from source and clears them when unbound.
 */
package com.zenmeria.base.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class BottomDialogLoadMoreFragment_ViewBinder implements ViewBinder<BottomDialogLoadMoreFragment> {
  @Override public Unbinder bind(Finder finder, BottomDialogLoadMoreFragment target, Object source) {
    return new BottomDialogLoadMoreFragmentBinder<>(target, finder, source);
  }
}
