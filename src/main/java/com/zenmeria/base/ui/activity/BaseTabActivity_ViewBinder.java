package com.zenmeria.base.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class BaseTabActivity_ViewBinder implements ViewBinder<BaseTabActivity> {
  @Override public Unbinder bind(Finder finder, BaseTabActivity target, Object source) {
    return new BaseTabActivityBinder<>(target, finder, source);
  }
}
