/*
 * Butter Knife view binder for BaseTabDrugFrament: bind passes target, finder and source to a
 * BaseTabDrugFragmentBinder and returns it as the Unbinder.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseTabDrugFrament_ViewBinder implements ViewBinder<BaseTabDrugFrament> {
  @Override
  public Unbinder bind(Finder finder, BaseTabDrugFrament target, Object source) {
    return new BaseTabDrugFragmentBinder<>(target, finder, source);
  }
}
