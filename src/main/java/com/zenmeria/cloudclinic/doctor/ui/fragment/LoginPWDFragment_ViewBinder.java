/*
 * Binds a LoginPWDFragment by constructing LoginPWDFragmentUnbinder, which does all lookups in its
 * constructor; keep the returned Unbinder to release them.
 */
package com.zenmeria.cloudclinic.doctor.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginPWDFragment_ViewBinder implements ViewBinder<LoginPWDFragment> {
    @Override
    public Unbinder bind(Finder finder, LoginPWDFragment target, Object source) {
        return new LoginPWDFragmentUnbinder<>(target, finder, source);
    }
}
