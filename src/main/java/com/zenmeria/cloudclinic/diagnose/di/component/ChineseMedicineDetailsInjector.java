/*
 * Declares the inject method ChineseMedicineDetailsComponent implements to fill a
 * ChineseMedicineDetailsFragment's dependencies.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseMedicineDetailsFragment;

public interface ChineseMedicineDetailsInjector {
    void inject(ChineseMedicineDetailsFragment cFragment);
}
