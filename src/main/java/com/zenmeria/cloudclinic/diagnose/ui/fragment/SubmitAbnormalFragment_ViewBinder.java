/*
 * Butter Knife ViewBinder for SubmitAbnormalFragment. bind forwards to bindFragment, which returns
 * a new SubmitAbnormalFragmentBinding built from the target, finder and source as the Unbinder.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("Unchecked")
public final class SubmitAbnormalFragment_ViewBinder implements ViewBinder<SubmitAbnormalFragment> {
    @Override
    public Unbinder bind(final Finder finder, final SubmitAbnormalFragment target, Object source) {
        return bindFragment(finder, target, source);
    }

    public Unbinder bindFragment(final Finder finder, final SubmitAbnormalFragment target, Object source) {
        return new SubmitAbnormalFragmentBinding<>(target, finder, source);
    }
}
