/*
 * Creates the view binding for a FindVideoAcceptsTableActivity by handing target, finder and
 * source to VideoAcceptsTableActivityBinding and returning it as the Unbinder.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindVideoAcceptsTableActivity_ViewBinder implements ViewBinder<FindVideoAcceptsTableActivity> {
  @Override
  public Unbinder bind(Finder finder, FindVideoAcceptsTableActivity target, Object source) {
    return new VideoAcceptsTableActivityBinding<>(target, finder, source);
  }
}
