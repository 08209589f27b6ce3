/*
 * Declares the inject entry point CommonDrugListComponent implements for CommonDrugListFragment.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.cloudclinic.diagnose.ui.fragment.CommonDrugListFragment;

public interface CommonDrugListInjector {

    void inject(CommonDrugListFragment cFragment);
}
