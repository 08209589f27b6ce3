/*
 * Contract for filling the injected members of a LoginSMSFragment; LoginSMSComponent implements
 * it.
 */
package com.zenmeria.cloudclinic.doctor.di.component;

import com.zenmeria.cloudclinic.doctor.ui.fragment.LoginSMSFragment;

public interface LoginSMSInjector {
  void inject(LoginSMSFragment fragment);
}
