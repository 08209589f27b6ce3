/*
 * Declares the injection entry point that fills a PatientHomePageActivity's members.
 */
package com.zenmeria.cloudclinic.patient.injection;

import com.zenmeria.cloudclinic.patient.ui.activity.PatientHomePageActivity;

public interface HomePageActivityComponent {

  void inject(PatientHomePageActivity activity);
}
