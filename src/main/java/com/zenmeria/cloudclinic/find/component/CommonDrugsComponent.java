/*
 * Declares the single injection entry point for the common-drugs activity.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.cloudclinic.find.ui.activity.CommonDrugsActivity;

public interface CommonDrugsComponent {

    void inject(CommonDrugsActivity activity);
}
