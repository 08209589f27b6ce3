/*
 * Declares the splash component's single entry point for injecting a SplashActivity.
 */
package com.zenmeria.base.ui.splash;

public interface SplashComponent {
    void inject(SplashActivity activity);
}
