/*
 * Declares the inject() entry point for FindVideoAcceptsTableActivity, implemented by
 * DaggerVideoAcceptsTableComponent in this package.
 */
package com.zenmeria.cloudclinic.find.component;

import com.zenmeria.cloudclinic.find.ui.activity.FindVideoAcceptsTableActivity;

public interface VideoAcceptsTableComponent {
    void inject(FindVideoAcceptsTableActivity findVideoAcceptsTableActivity);
}
