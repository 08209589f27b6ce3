/*
 * Contract for filling the injected members of a LoginPWDFragment; LoginPWDComponent implements
 * it.
 */
package com.zenmeria.cloudclinic.doctor.di.component;

import com.zenmeria.cloudclinic.doctor.ui.fragment.LoginPWDFragment;

public interface LoginPWDInjector {
  void inject(LoginPWDFragment fragment);
}
