/*
 * Binds views for FindServiceSetChargeActivity: bind casts the target to that activity and passes
 * it to createUnbinder, which returns a new FindServiceSetChargeActivityUnbinder built from the
 * target, finder and source.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindServiceSetChargeActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (FindServiceSetChargeActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, FindServiceSetChargeActivity target, Object source) {
    return new FindServiceSetChargeActivityUnbinder<>(target, finder, source);
  }
}
