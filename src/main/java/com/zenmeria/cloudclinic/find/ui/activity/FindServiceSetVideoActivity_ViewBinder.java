/*
 * Binds views for FindServiceSetVideoActivity: bind casts the target to that activity and passes
 * it to createUnbinder, which returns a new VideoActivityBinding built from the target, finder and
 * source.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindServiceSetVideoActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (FindServiceSetVideoActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, FindServiceSetVideoActivity target, Object source) {
    return new VideoActivityBinding<>(target, finder, source);
  }
}
