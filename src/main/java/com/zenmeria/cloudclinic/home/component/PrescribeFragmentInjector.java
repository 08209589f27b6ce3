package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.cloudclinic.home.ui.fragment.PrescribeFragment;

/**
 * 处方申请页面注入接口
 *
 */

public interface PrescribeFragmentInjector {
    /**
     * 注入目标对象
     * @param fragment  处方申请页面
     */
    void inject(PrescribeFragment fragment);

}
