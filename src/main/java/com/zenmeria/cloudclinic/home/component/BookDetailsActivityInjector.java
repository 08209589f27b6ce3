package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.cloudclinic.home.ui.activity.BookDetailsActivity;

/**
 * 预约表单页面注入接口
 *
 */

public interface BookDetailsActivityInjector {
    /**
     * 注入目标对象
     * @param activity  预约表单页面
     */
    void inject(BookDetailsActivity activity);
}
