/*
 * Butter Knife's binder for CustomDialogFragment: bind creates a CustomDialogFragmentViewBinding
 * for the target and returns it as the Unbinder the caller keeps.
 */
package com.zenmeria.base.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CustomDialogFragment_ViewBinder implements ViewBinder<CustomDialogFragment> {
  @Override public Unbinder bind(Finder finder, CustomDialogFragment target, Object source) {
    return new CustomDialogFragmentViewBinding<>(target, finder, source);
  }
}
