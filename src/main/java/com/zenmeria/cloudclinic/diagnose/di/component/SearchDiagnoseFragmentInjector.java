package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.cloudclinic.diagnose.ui.fragment.SearchDiagnoseFragment;

/**
 * Contract for a component that injects a SearchDiagnoseFragment's dependencies.
 */
public interface SearchDiagnoseFragmentInjector {
    void inject(SearchDiagnoseFragment searchDiagnoseFragment);
}
