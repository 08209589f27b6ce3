/*
 * Declares the injection entry point for a WesternCommonDiagnoseFragment;
 * WesternCommonDiagnoseComponent implements it.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.cloudclinic.diagnose.ui.fragment.WesternCommonDiagnoseFragment;

public interface WesternCommonDiagnoseFragmentInjector {
    void inject(WesternCommonDiagnoseFragment westernCommonDiagnoseFragment);
}
