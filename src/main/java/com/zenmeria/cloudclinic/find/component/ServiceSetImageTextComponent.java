/*
 * Declares one method, inject(), which supplies the dependencies of a
 * FindServiceSetIamgerTextActivity instance.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetIamgerTextActivity;

public interface ServiceSetImageTextComponent {

    void inject(FindServiceSetIamgerTextActivity iamgerTextActivity);
}
