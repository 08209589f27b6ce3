package com.zenmeria.cloudclinic.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns the binding object, which serves as the Unbinder for this activity.
 */
public final class PrescribeRevertActivity_ViewBinder implements ViewBinder<PrescribeRevertActivity> {
    @Override
    public Unbinder bind(Finder finder, PrescribeRevertActivity target, Object source) {
        return new PrescribeRevertActivityBinding<>(target, finder, source);
    }
}
