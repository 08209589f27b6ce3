/*
 * Declares the single method that injects dependencies into an existing MeSendWordActivity.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.cloudclinic.me.ui.activity.MeSendWordActivity;

/**
 * Des：MeSendWordInjector
 */

public interface MeSendWordInjector {

    void inject(MeSendWordActivity activity);
}
