/*
 * Declares the inject entry point ChineseUsageComponent implements for ChineseUsageFragment.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseUsageFragment;

public interface ChineseUsageInjector {

    void inject(ChineseUsageFragment cFragment);
}
