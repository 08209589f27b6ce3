/*
 * Declares the inject method ChineseMedicineComponent implements to populate a
 * ChineseMedicineFragment's dependencies.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseMedicineFragment;

public interface ChineseMedicineInjector {
    void inject(ChineseMedicineFragment dFragment);
}
