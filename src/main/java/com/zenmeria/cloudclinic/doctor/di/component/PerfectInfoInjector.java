/*
 * Contract for filling the injected members of a PerfectInfoActivity; PerfectInfoComponent
 * implements it.
 */
package com.zenmeria.cloudclinic.doctor.di.component;

import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectInfoActivity;

public interface PerfectInfoInjector {
  void inject(PerfectInfoActivity activity);
}
