package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.cloudclinic.me.ui.activity.MeCureDiseasesActivity;

/**
 * @desc 擅长疾病
 */

public interface MeCureDiseasesInjector {

    /**
     * Implemented by MeCureDiseasesComponent; get one via
     * MeCureDiseasesComponent.builder().build().
     */
    void inject(MeCureDiseasesActivity activity);
}
