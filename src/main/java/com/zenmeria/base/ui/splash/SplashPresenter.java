package com.zenmeria.base.ui.splash;

import com.zenmeria.base.bus.RxBus;
import com.zenmeria.base.ui.BasePresenter;

/**
 * Presenter of the launch screen. The screen itself decides where to go next, so start() has
 * nothing to load.
 */
public class SplashPresenter implements BasePresenter {

    private final SplashView view;
    private final RxBus rxBus;

    public SplashPresenter(SplashActivity view, RxBus rxBus) {
        this.view = view;
        this.rxBus = rxBus;
    }

    public void start() {
    }
}
