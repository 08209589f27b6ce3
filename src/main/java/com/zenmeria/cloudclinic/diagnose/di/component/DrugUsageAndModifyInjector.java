package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.cloudclinic.diagnose.ui.fragment.DrugUsageFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.WesternModifyFragment;

/**
 * One component serves both fragments. The argument's static type selects the overload.
 */
public interface DrugUsageAndModifyInjector {
    void inject(DrugUsageFragment frequencyFragment);
    void inject(WesternModifyFragment westernModifyFragment);
}
