/*
 * Supplies FindSearchTisaneFragment's ButterKnife bindings by returning a FindSearchTisaneBinder
 * for the given target, finder and source.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindSearchTisaneFragment_ViewBinder implements ViewBinder<FindSearchTisaneFragment> {
  @Override
  public Unbinder bind(Finder finder, FindSearchTisaneFragment target, Object source) {
    return new FindSearchTisaneBinder<>(target, finder, source);
  }
}
