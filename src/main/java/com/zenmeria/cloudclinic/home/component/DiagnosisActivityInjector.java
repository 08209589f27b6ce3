/*
 * Declares the single injection method implemented by DiagnosisActivityComponent.
 */
package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.cloudclinic.home.ui.activity.DiagnosisActivity;

/**
 * 会诊申请页面注入接口
 *
 */

public interface DiagnosisActivityInjector {
    void inject(DiagnosisActivity activity);
}
