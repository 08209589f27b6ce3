/*
 * Declares the single method that fills a FindFragment's injected dependencies.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.cloudclinic.find.ui.fragment.FindFragment;

public interface FindFragmentComponent {
    void inject(FindFragment findFragment);
}
