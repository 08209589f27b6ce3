/*
 * Butterknife view binder for PatientServiceOrderActivity. bind casts the target to that activity,
 * throwing ClassCastException otherwise, and createUnbinder wraps the target, finder and source in
 * a PatientServiceOrderActivityBinding.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientServiceOrderActivity_ViewBinder implements ViewBinder {
	@Override
	public Unbinder bind(Finder finder, Object target, Object source) {
		return createUnbinder(finder, (PatientServiceOrderActivity) target, source);
	}

	public Unbinder createUnbinder(Finder finder, PatientServiceOrderActivity target,
			Object source) {
		return new PatientServiceOrderActivityBinding<>(target, finder, source);
	}
}
