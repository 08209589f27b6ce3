/*
 * ButterKnife entry point for WelcomeActivity: bind delegates to bindWelcome, which returns a new
 * WelcomeActivityBinder as the Unbinder for that target and source.
 */
package com.zenmeria.base.ui.splash;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WelcomeActivity_ViewBinder implements ViewBinder<WelcomeActivity> {
    @Override
    public Unbinder bind(Finder finder, WelcomeActivity target, Object source) {
        return bindWelcome(finder, target, source);
    }

    public Unbinder bindWelcome(Finder finder, WelcomeActivity target, Object source) {
        return new WelcomeActivityBinder<>(target, finder, source);
    }
}
