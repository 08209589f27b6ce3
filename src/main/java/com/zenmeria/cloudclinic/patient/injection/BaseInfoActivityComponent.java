/*
 * Declares the one injection entry point for PatientBaseInfoActivity instances.
 */
package com.zenmeria.cloudclinic.patient.injection;

import com.zenmeria.cloudclinic.patient.ui.activity.PatientBaseInfoActivity;

public interface BaseInfoActivityComponent {

  void inject(PatientBaseInfoActivity activity);
}
