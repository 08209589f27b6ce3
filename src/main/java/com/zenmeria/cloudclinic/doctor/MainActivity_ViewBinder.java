/*
 * Entry point through which Butter Knife binds a MainActivity: bind casts the target and delegates
 * to createBinding, which builds a MainActivityViewBinder.
 */
package com.zenmeria.cloudclinic.doctor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // A target that is not a MainActivity fails here with ClassCastException.
    Unbinder viewBinder = createBinding(finder, (MainActivity) target, source);

    return viewBinder;
  }

  public Unbinder createBinding(Finder finder, MainActivity target, Object source) {
    return new MainActivityViewBinder<>(target, finder, source);
  }
}
