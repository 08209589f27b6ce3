/*
 * Butter Knife binder for MeAwardActivity: each bind() call creates a MeAwardActivity_ViewBinding
 * for the target and source and returns it as the Unbinder.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeAwardActivity_ViewBinder implements ViewBinder<MeAwardActivity> {
  @Override
  public Unbinder bind(Finder finder, MeAwardActivity target, Object source) {
    return new MeAwardActivity_ViewBinding<>(target, finder, source);
  }
}
