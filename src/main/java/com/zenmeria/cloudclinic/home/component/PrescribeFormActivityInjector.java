/*
 * Declares the single injection method that PrescribeFormActivityComponent implements for its
 * activity.
 */
package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.cloudclinic.home.ui.activity.PrescribeFormActivity;

/**
 * 处方详情页面注入接口
 *
 */

public interface PrescribeFormActivityInjector {
    void inject(PrescribeFormActivity prescribeFormActivity);
}
