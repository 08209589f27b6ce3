package com.zenmeria.cloudclinic.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns the binding object, which serves as the Unbinder for this activity.
 */
public final class ReceptionActivity_ViewBinder implements ViewBinder<ReceptionActivity> {
    @Override
    public Unbinder bind(Finder finder, ReceptionActivity target, Object source) {
        return new ReceptionActivityBinding<>(target, finder, source);
    }
}
