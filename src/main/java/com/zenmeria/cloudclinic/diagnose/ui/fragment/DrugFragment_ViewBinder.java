/*
 * Butter Knife view binder for DrugFragment. bind forwards to bindFragment, which wraps the
 * target, the finder and the source in a new binder.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder for DrugFragment. Both entry points return a DrugFragmentBinder.
 */
public final class DrugFragment_ViewBinder implements ViewBinder<DrugFragment> {
  @Override
  public Unbinder bind(Finder finder, DrugFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, DrugFragment target,
      Object source) {
    // The returned object is the Unbinder that later releases these bindings.
    return new DrugFragmentBinder<>(target, finder, source);
  }
}
