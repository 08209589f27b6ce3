/*
 * Binds views for FindServiceSetSetmealActivity: bind casts the target to that activity and passes
 * it to createUnbinder, which returns a new SetmealActivityBinding built from the target, finder
 * and source.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindServiceSetSetmealActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (FindServiceSetSetmealActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, FindServiceSetSetmealActivity target, Object source) {
    return new SetmealActivityBinding<>(target, finder, source);
  }
}
