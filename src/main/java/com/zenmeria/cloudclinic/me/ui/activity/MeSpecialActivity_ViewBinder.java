package com.zenmeria.cloudclinic.me.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to MeSpecialActivityBinding. The returned Unbinder releases the bound views.
 */
public final class MeSpecialActivity_ViewBinder implements ViewBinder<MeSpecialActivity> {
  @Override
  public Unbinder bind(Finder finder, final MeSpecialActivity target, Object source) {
    return new MeSpecialActivityBinding<>(target, finder, source);
  }
}
