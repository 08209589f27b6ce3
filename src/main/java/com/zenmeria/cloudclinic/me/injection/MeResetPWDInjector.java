/*
 * Declares the one call that injects members into a given MeResetPWDActivity.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.cloudclinic.me.ui.activity.MeResetPWDActivity;

/**
 * Des：MeResetPWDInjector
 */

public interface MeResetPWDInjector {

    void inject(MeResetPWDActivity activity);
}
