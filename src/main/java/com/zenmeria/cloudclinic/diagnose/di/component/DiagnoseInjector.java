/*
 * Declares one injection entry point that supplies dependencies to a DiagnoseActivity.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseActivity;

public interface DiagnoseInjector {
    void inject(DiagnoseActivity diagnoseActivity);
}
