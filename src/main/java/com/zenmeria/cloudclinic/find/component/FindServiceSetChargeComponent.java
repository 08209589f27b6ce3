/*
 * Declares the single injection method used to fill the service charge-setting activity.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetChargeActivity;

public interface FindServiceSetChargeComponent {

    void inject(FindServiceSetChargeActivity activity);
}
