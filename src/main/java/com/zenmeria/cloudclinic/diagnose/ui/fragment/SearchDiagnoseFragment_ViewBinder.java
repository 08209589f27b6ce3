/*
 * Butter Knife view binder for SearchDiagnoseFragment. bind forwards to bindFragment, which
 * creates a binding object from the target, the finder and the source.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchDiagnoseFragment_ViewBinder implements ViewBinder<SearchDiagnoseFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchDiagnoseFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder,
      SearchDiagnoseFragment target, Object source) {
    // The returned Unbinder releases the bound views and listeners.
    return new SearchDiagnoseFragmentBinding<>(target, finder, source);
  }
}
