/*
 * Butter Knife ViewBinder for WesternCommonDiagnoseFragment. bind forwards to bindFragment, which
 * returns a new WesternCommonDiagnoseFragmentViewBinder built from the target, finder and source
 * as the Unbinder.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("Unchecked")
public final class WesternCommonDiagnoseFragment_ViewBinder implements ViewBinder<WesternCommonDiagnoseFragment> {
    @Override
    public Unbinder bind(final Finder finder, final WesternCommonDiagnoseFragment target, Object source) {
        return bindFragment(finder, target, source);
    }

    public Unbinder bindFragment(final Finder finder, final WesternCommonDiagnoseFragment target, Object source) {
        return new WesternCommonDiagnoseFragmentViewBinder<>(target, finder, source);
    }
}
