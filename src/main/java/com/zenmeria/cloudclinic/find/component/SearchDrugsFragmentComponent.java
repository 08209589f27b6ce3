/*
 * Declares one method, inject(), for supplying a FindSearchDrugsFragment's dependencies.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.cloudclinic.find.ui.fragment.FindSearchDrugsFragment;

public interface SearchDrugsFragmentComponent {
    void inject(FindSearchDrugsFragment fragment);
}
