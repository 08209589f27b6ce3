/*
 * Declares how a PatientServiceOrderActivity receives its injected members from a component.
 */
package com.zenmeria.cloudclinic.patient.injection;

import com.zenmeria.cloudclinic.patient.ui.activity.PatientServiceOrderActivity;

public interface ServiceOrderActivityComponent {

  void inject(PatientServiceOrderActivity activity);
}
