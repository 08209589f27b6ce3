/*
 * Contract for filling the injected members of a ForgetPWDActivity; ForgetPWDComponent implements
 * it.
 */
package com.zenmeria.cloudclinic.doctor.di.component;

import com.zenmeria.cloudclinic.doctor.ui.activity.ForgetPWDActivity;

public interface ForgetPWDInjector {
    void inject(ForgetPWDActivity activity);
}
