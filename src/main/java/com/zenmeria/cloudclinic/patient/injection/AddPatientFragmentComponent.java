/*
 * Declares how a PatientMobileAddPatientFragment receives its injected members from a component.
 */
package com.zenmeria.cloudclinic.patient.injection;

import com.zenmeria.cloudclinic.patient.ui.fragment.PatientMobileAddPatientFragment;

public interface AddPatientFragmentComponent {

	void inject(PatientMobileAddPatientFragment fragment);
}
