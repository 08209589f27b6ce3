/*
 * Butter Knife's binder for BaseLoadMoreActivity: bind creates a BaseLoadMoreActivityBinder for
 * the target and returns it as the Unbinder the caller keeps.
 */
package com.zenmeria.base.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class BaseLoadMoreActivity_ViewBinder implements ViewBinder<BaseLoadMoreActivity> {
  @Override public Unbinder bind(Finder finder, BaseLoadMoreActivity target, Object source) {
    return new BaseLoadMoreActivityBinder<>(target, finder, source);
  }
}
