/*
 * A Butter Knife view binder for PerfectInfoActivity. It hands the target, finder and source to
 * PerfectInfoActivityViewBinding, which does the binding.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PerfectInfoActivity_ViewBinder implements ViewBinder<PerfectInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, PerfectInfoActivity target, Object source) {
    return new PerfectInfoActivityViewBinding<>(target, finder, source);
  }
}
