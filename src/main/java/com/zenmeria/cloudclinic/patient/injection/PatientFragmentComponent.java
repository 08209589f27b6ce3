/*
 * Declares the injection entry point used to populate a PatientFragment.
 */
package com.zenmeria.cloudclinic.patient.injection;

import com.zenmeria.cloudclinic.patient.ui.fragment.PatientFragment;

public interface PatientFragmentComponent {

  void inject(PatientFragment fragment);
}
