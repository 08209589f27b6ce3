/*
 * Butter Knife view binder for ChineseDrugFragment: bind passes target, finder and source to a
 * ChineseDrugFragmentBinder and returns it as the Unbinder.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChineseDrugFragment_ViewBinder implements ViewBinder<ChineseDrugFragment> {
  @Override
  public Unbinder bind(Finder finder, ChineseDrugFragment target, Object source) {
    return new ChineseDrugFragmentBinder<>(target, finder, source);
  }
}
