/*
 * Binds a LoginSMSFragment by building LoginSMSFragmentUnbinder, which sets up all lookups and
 * listeners in its constructor; the returned Unbinder releases them.
 */
package com.zenmeria.cloudclinic.doctor.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginSMSFragment_ViewBinder implements ViewBinder<LoginSMSFragment> {
    @Override
    public Unbinder bind(Finder finder, LoginSMSFragment target, Object source) {
        return new LoginSMSFragmentUnbinder<>(target, finder, source);
    }
}
