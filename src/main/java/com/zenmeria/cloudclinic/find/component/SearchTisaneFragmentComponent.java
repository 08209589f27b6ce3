/*
 * Declares one method, inject(), which supplies the dependencies of a FindSearchTisaneFragment.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.cloudclinic.find.ui.fragment.FindSearchTisaneFragment;

public interface SearchTisaneFragmentComponent {
    void inject(FindSearchTisaneFragment findSearchTisaneFragment);
}
