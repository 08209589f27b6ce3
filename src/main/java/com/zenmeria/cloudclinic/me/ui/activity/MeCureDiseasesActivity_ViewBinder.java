package com.zenmeria.cloudclinic.me.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeCureDiseasesActivity_ViewBinder implements ViewBinder<MeCureDiseasesActivity> {
  /**
   * ButterKnife entry point. It delegates binding of the target's views to
   * MeCureDiseasesActivity_ViewBinding with the given finder and source.
   */
  @Override
  public Unbinder bind(Finder finder, final MeCureDiseasesActivity target, Object source) {
    return new MeCureDiseasesActivity_ViewBinding<>(target, finder, source);
  }
}
