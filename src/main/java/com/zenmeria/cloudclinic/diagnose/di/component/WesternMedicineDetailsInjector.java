/*
 * Declares a single inject method through which a WesternMedicineDetailsFragment receives its
 * dependencies.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.cloudclinic.diagnose.ui.fragment.WesternMedicineDetailsFragment;

public interface WesternMedicineDetailsInjector {

    void inject(WesternMedicineDetailsFragment wesFragment);
}
