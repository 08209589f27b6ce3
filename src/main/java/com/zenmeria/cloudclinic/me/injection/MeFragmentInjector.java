/*
 * Single-method interface for injecting members into an existing MeFragment.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.cloudclinic.me.ui.fragment.MeFragment;

public interface MeFragmentInjector {

    void inject(MeFragment fragment);
}
