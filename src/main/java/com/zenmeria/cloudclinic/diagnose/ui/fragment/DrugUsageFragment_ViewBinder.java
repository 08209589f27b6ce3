/*
 * Butter Knife view binder for DrugUsageFragment. bind forwards to bindFragment, which creates a
 * binding object from the target, the finder and the source.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DrugUsageFragment_ViewBinder implements ViewBinder<DrugUsageFragment> {
  @Override
  public Unbinder bind(Finder finder, DrugUsageFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder,
      DrugUsageFragment target, Object source) {
    // The returned Unbinder releases these views when unbind is called.
    return new DrugUsageFragmentBinding<>(target, finder, source);
  }
}
