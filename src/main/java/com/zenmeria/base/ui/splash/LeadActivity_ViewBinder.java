package com.zenmeria.base.ui.splash;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class LeadActivity_ViewBinder implements ViewBinder<LeadActivity> {
  @Override public Unbinder bind(Finder finder, LeadActivity target, Object source) {
    return new LeadActivityBinder<>(target, finder, source);
  }
}
