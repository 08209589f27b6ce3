package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.cloudclinic.home.ui.fragment.HomeFragment;

/**
 * 首页页面注入接口
 *
 */

public interface HomeFragmentInjector {
    /**
     * 注入目标对象
     * @param fragment  首页页面
     */
    void inject(HomeFragment fragment);

}
