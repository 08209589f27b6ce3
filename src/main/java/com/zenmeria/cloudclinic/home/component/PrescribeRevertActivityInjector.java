/*
 * Declares the single injection method that PrescribeRevertActivityComponent implements for its
 * activity.
 */
package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.cloudclinic.home.ui.activity.PrescribeRevertActivity;

/**
 * 处方回退页面注入接口
 *
 */

public interface PrescribeRevertActivityInjector {
    void inject(PrescribeRevertActivity prescribeRevertActivity);
}
