/*
 * Declares the single injection method that ReceptionFragmentComponent implements.
 */
package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.cloudclinic.home.ui.fragment.ReceptionFragment;

/**
 * 会诊接待页面注入接口
 *
 */

public interface ReceptionFragmentInjector {
    void inject(ReceptionFragment receptionFragment);
}
