package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.cloudclinic.diagnose.ui.fragment.SearchDrugListFragment;

/**
 * Implemented by DrugListComponent, which injects a SearchDrugListFragment's presenter and
 * adapter.
 */
public interface SearchDrugListFragmentInjector {
    void inject(SearchDrugListFragment searchDrugListFragment);
}
