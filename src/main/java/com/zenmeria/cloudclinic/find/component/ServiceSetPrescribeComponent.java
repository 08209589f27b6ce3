/*
 * Declares one method, inject(), which supplies the dependencies of a
 * FindServiceSetPrescribeActivity instance.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetPrescribeActivity;

public interface ServiceSetPrescribeComponent {
    void inject(FindServiceSetPrescribeActivity findServiceSetPrescribeActivity);
}
