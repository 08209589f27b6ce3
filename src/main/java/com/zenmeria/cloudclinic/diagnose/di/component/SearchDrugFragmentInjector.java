package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.cloudclinic.diagnose.ui.fragment.SearchDrugFragment;

/**
 * Contract for a component that injects a SearchDrugFragment's dependencies.
 */
public interface SearchDrugFragmentInjector {
    void inject(SearchDrugFragment searchDrugFragment);
}
