/*
 * Connects FindRecipeActivity to Butter Knife: bind forwards to createUnbinder, which returns an
 * ActivityUnbinder built from the target, the finder and the source.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindRecipeActivity_ViewBinder implements ViewBinder<FindRecipeActivity> {
  @Override
  public Unbinder bind(Finder finder, FindRecipeActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder, final FindRecipeActivity target,
      Object source) {
    return new ActivityUnbinder<>(target, finder, source);
  }
}
