/*
 * Contract for filling the injected members of a RegisterActivity; RegisterComponent implements
 * it.
 */
package com.zenmeria.cloudclinic.doctor.di.component;

import com.zenmeria.cloudclinic.doctor.ui.activity.RegisterActivity;

public interface RegisterInjector {
  void inject(RegisterActivity activity);
}
