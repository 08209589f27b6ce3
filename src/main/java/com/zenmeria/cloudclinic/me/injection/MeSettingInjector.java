/*
 * Declares injection of dependencies into an existing MeSettingActivity instance.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.cloudclinic.me.ui.activity.MeSettingActivity;

public interface MeSettingInjector {

    void inject(MeSettingActivity activity);
}
