/*
 * Binds views for FindServiceSetIamgerTextActivity: bind casts the target to that activity and
 * passes it to createUnbinder, which returns a new ImageTextActivityBinding built from the target,
 * finder and source.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindServiceSetIamgerTextActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (FindServiceSetIamgerTextActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, FindServiceSetIamgerTextActivity target, Object source) {
    return new ImageTextActivityBinding<>(target, finder, source);
  }
}
