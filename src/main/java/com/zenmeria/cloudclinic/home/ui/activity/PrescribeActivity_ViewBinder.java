/*
 * Butter Knife entry point for PrescribeActivity; each bind call wraps the target, finder and
 * source in a new PrescribeActivityViewBinding.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrescribeActivity_ViewBinder implements ViewBinder<PrescribeActivity> {
    @Override
    public Unbinder bind(Finder finder, PrescribeActivity target, Object source) {
        return new PrescribeActivityViewBinding<>(target, finder, source);
    }
}
