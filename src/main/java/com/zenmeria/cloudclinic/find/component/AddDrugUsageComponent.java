/*
 * Declares the single injection entry point for the drug-usage-adding fragment.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.cloudclinic.find.ui.fragment.AddDrugUsageFragment;

public interface AddDrugUsageComponent {

    void inject(AddDrugUsageFragment fragment);
}
