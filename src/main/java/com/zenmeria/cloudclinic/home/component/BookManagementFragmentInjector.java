package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.cloudclinic.home.ui.fragment.BookManagementFragment;

/**
 * 预约管理页面注入接口
 *
 */

public interface BookManagementFragmentInjector {
    /**
     * 注入目标对象
     * @param fragment  预约管理页面
     */
    void inject(BookManagementFragment fragment);

}
