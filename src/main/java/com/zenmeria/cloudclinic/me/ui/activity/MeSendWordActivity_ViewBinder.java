/*
 * Provides ButterKnife's ViewBinder for MeSendWordActivity. bind creates a
 * MeSendWordActivityBinding from the target, finder and source and returns it as the Unbinder.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeSendWordActivity_ViewBinder implements ViewBinder<MeSendWordActivity> {
  @Override
  public Unbinder bind(Finder finder, final MeSendWordActivity target, Object source) {
    return new MeSendWordActivityBinding<>(target, finder, source);
  }
}
