/*
 * Declares the single injection method that DiagnosisDetailsActivityComponent implements for its
 * activity.
 */
package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.cloudclinic.home.ui.activity.DiagnosisDetailsActivity;

/**
 * 会诊申请详情页面注入接口
 *
 */

public interface DiagnosisDetailsActivityInjector {
    void inject(DiagnosisDetailsActivity activity);
}
