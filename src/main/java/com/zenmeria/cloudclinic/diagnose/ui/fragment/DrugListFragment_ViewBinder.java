/*
 * Butter Knife view binder for DrugListFragment. bind forwards to bindFragment, which builds a
 * binder from the target, the finder and the source.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DrugListFragment_ViewBinder implements ViewBinder<DrugListFragment> {
  @Override
  public Unbinder bind(Finder finder, DrugListFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder,
      DrugListFragment target, Object source) {
    // The result is the Unbinder used later to release the bound views.
    return new DrugListBinder<>(target, finder, source);
  }
}
