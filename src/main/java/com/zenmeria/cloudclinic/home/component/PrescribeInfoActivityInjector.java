/*
 * Declares the single injection method that PrescribeInfoActivityComponent implements for its
 * activity.
 */
package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.cloudclinic.home.ui.activity.PrescribeInfoActivity;

/**
 * 处方单详情页面注入接口
 *
 */

public interface PrescribeInfoActivityInjector {
    void inject(PrescribeInfoActivity prescribeInfoActivity);
}
