/*
 * Declares the single call that fills a MeAwardActivity's injected members.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.cloudclinic.me.ui.activity.MeAwardActivity;

/**
 * Des：MeAwardInjector
 */

public interface MeAwardInjector {

    void inject(MeAwardActivity activity);
}
