/*
 * Declares the single injection entry point that ChineseDrugComponent implements for
 * ChineseDrugFragment.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseDrugFragment;

public interface ChineseDrugInjector {
    void inject(ChineseDrugFragment dFragment);
}
