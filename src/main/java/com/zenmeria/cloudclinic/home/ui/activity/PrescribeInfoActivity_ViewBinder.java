/*
 * Butter Knife entry point for PrescribeInfoActivity; each bind call returns a new
 * PrescribeInfoActivityBinding for the given target, finder and source.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrescribeInfoActivity_ViewBinder implements ViewBinder<PrescribeInfoActivity> {
    @Override
    public Unbinder bind(Finder finder, PrescribeInfoActivity target, Object source) {
        return new PrescribeInfoActivityBinding<>(target, finder, source);
    }
}
