/*
 * Lets ButterKnife bind a ProfileDetailsFragment: bind hands the target, finder and source to a
 * new ProfileDetailsFragmentBinding and returns it as the Unbinder.
 */
package com.zenmeria.cloudclinic.home.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfileDetailsFragment_ViewBinder implements ViewBinder<ProfileDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, ProfileDetailsFragment target, Object source) {
    return new ProfileDetailsFragmentBinding<>(target, finder, source);
  }
}
