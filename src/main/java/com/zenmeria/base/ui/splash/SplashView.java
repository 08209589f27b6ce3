package com.zenmeria.base.ui.splash;

import com.zenmeria.base.ui.BaseView;

/**
 * The launch screen as its presenter sees it.
 */
public interface SplashView extends BaseView {
}
