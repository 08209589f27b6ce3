/*
 * Butter Knife binder for MeChangeMobileActivity: each bind() call creates a
 * MeChangeMobileActivity_ViewBinding for the target and source and returns it as the Unbinder.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeChangeMobileActivity_ViewBinder implements ViewBinder<MeChangeMobileActivity> {
  @Override
  public Unbinder bind(Finder finder, MeChangeMobileActivity target, Object source) {
    return new MeChangeMobileActivity_ViewBinding<>(target, finder, source);
  }
}
