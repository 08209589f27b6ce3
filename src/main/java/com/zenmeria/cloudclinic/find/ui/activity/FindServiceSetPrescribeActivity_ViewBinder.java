/*
 * Binds views for FindServiceSetPrescribeActivity: bind casts the target to that activity and
 * passes it to createUnbinder, which returns a new PrescribeActivityBinding built from the target,
 * finder and source.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindServiceSetPrescribeActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (FindServiceSetPrescribeActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, FindServiceSetPrescribeActivity target, Object source) {
    return new PrescribeActivityBinding<>(target, finder, source);
  }
}
