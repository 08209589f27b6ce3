/*
 * Contract for filling a MeSpecialActivity's injected members after it exists.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.cloudclinic.me.ui.activity.MeSpecialActivity;

/**
 * @desc 专家资格认证
 */

public interface MeSpecialInjector {

    void inject(MeSpecialActivity activity);
}
