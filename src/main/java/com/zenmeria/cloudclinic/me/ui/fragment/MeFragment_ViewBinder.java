/*
 * Butter Knife ViewBinder for MeFragment: bind passes target, finder and source to a new
 * MeFragmentViewBinding and returns it as the Unbinder.
 */
package com.zenmeria.cloudclinic.me.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeFragment_ViewBinder implements ViewBinder<MeFragment> {
  @Override
  public Unbinder bind(Finder finder, MeFragment target, Object source) {
    return new MeFragmentViewBinding<>(target, finder, source);
  }
}
