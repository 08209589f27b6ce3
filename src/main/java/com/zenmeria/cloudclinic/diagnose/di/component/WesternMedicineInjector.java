/*
 * Declares a single inject method through which a WesternMedicineFragment receives its
 * dependencies.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.cloudclinic.diagnose.ui.fragment.WesternMedicineFragment;

public interface WesternMedicineInjector {
    void inject(WesternMedicineFragment wesFragment);
}
