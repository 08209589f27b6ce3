/*
 * Butter Knife ViewBinder for SearchDrugFragment. bind forwards to bindFragment, which returns a
 * new SearchDrugFragmentBinding built from the target, finder and source as the Unbinder.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("Unchecked")
public final class SearchDrugFragment_ViewBinder implements ViewBinder<SearchDrugFragment> {
    @Override
    public Unbinder bind(final Finder finder, final SearchDrugFragment target, Object source) {
        return bindFragment(finder, target, source);
    }

    public Unbinder bindFragment(final Finder finder, final SearchDrugFragment target, Object source) {
        return new SearchDrugFragmentBinding<>(target, finder, source);
    }
}
