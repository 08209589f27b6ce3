/*
 * Butter Knife entry point for PrescribeFormActivity; each bind call returns a new
 * PrescribeFormActivityViewBinding over the given target, finder and source.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrescribeFormActivity_ViewBinder implements ViewBinder<PrescribeFormActivity> {
    @Override
    public Unbinder bind(Finder finder, PrescribeFormActivity target, Object source) {
        return new PrescribeFormActivityViewBinding<>(target, finder, source);
    }
}
