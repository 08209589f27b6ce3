/*
 * Declares the inject() entry point for FindServiceSetVideoActivity;
 * DaggerServiceSetVideoComponent implements it.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetVideoActivity;

public interface ServiceSetVideoComponent {
    void inject(FindServiceSetVideoActivity videoActivity);
}
