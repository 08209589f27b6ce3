/*
 * Declares the one method that supplies a PatientInterrogationTableActivity with its injected
 * members.
 */
package com.zenmeria.cloudclinic.patient.injection;

import com.zenmeria.cloudclinic.patient.ui.activity.PatientInterrogationTableActivity;

public interface InterrogationTableActivityComponent {

  void inject(PatientInterrogationTableActivity activity);
}
