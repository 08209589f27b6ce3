/*
 * Contract for injecting dependencies into an existing MeEducationActivity instance.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.cloudclinic.me.ui.activity.MeEducationActivity;

/**
 * @desc 教育经历
 */
public interface MeEducationInjector {

    void inject(MeEducationActivity activity);
}
