/*
 * Implements ButterKnife's ViewBinder for WesternModifyFragment by returning a new
 * WesternModifyFragmentBinder, which binds the views in its constructor and serves as the
 * Unbinder.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WesternModifyFragment_ViewBinder implements ViewBinder<WesternModifyFragment> {
    @Override
    public Unbinder bind(Finder finder, WesternModifyFragment target, Object source) {
        return new WesternModifyFragmentBinder<>(target, finder, source);
    }
}
