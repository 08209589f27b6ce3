/*
 * Butterknife view binder for PatientInterrogationTableActivity. bind casts the target to that
 * activity, which throws ClassCastException for any other type, and createUnbinder returns a
 * PatientInterrogationTableActivityBinding over the same finder and source.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientInterrogationTableActivity_ViewBinder implements ViewBinder {
	@Override
	public Unbinder bind(Finder finder, Object target, Object source) {
		return createUnbinder(finder, (PatientInterrogationTableActivity) target, source);
	}

	public Unbinder createUnbinder(Finder finder, PatientInterrogationTableActivity target,
			Object source) {
		return new PatientInterrogationTableActivityBinding<>(target, finder, source);
	}
}
