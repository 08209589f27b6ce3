/*
 * Contract for filling the injected members of a PerfectHosptalOrgActivity;
 * PerfectHosptalOrgComponent implements it.
 */
package com.zenmeria.cloudclinic.doctor.di.component;

import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectHosptalOrgActivity;

public interface PerfectHosptalOrgInjector {
  void inject(PerfectHosptalOrgActivity activity);
}
