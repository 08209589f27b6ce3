/*
 * Butter Knife entry point for DiagnosisDetailsActivity: each bind call creates a new
 * DiagnosisDetailsActivityViewBinding for the target, and the Unbinder it returns releases the
 * bound views.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiagnosisDetailsActivity_ViewBinder implements ViewBinder<DiagnosisDetailsActivity> {
    @Override
    public Unbinder bind(Finder finder, DiagnosisDetailsActivity target, Object source) {
        return new DiagnosisDetailsActivityViewBinding<>(target, finder, source);
    }
}
