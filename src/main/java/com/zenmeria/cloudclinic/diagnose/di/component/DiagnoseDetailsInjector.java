/*
 * Declares one injection entry point that supplies dependencies to a DiagnoseDetailsActivity.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseDetailsActivity;

public interface DiagnoseDetailsInjector {
    void inject(DiagnoseDetailsActivity diagnoseDetailsActivity);
}
