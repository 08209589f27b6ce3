/*
 * Binds views for FindRecipeListActivity: bind casts the untyped target to that activity and
 * passes it to createUnbinder, which returns a new FindRecipeListActivityUnbinder built from the
 * target, finder and source.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindRecipeListActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (FindRecipeListActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, FindRecipeListActivity target, Object source) {
    return new FindRecipeListActivityUnbinder<>(target, finder, source);
  }
}
