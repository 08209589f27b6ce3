/*
 * Declares one method, inject(), which supplies the dependencies of a
 * FindServiceSetSetmealActivity instance.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetSetmealActivity;

public interface ServiceSetSetmealComponent {
    void inject(FindServiceSetSetmealActivity findServiceSetSetmealActivity);
}
