package com.zenmeria.base.di.component;

import android.content.Context;

import com.zenmeria.base.bus.RxBus;
import com.zenmeria.base.entity.LoginUser;

/**
 * @describe: App 使用的依赖管理库
 */

public interface AppComponent {

    RxBus getRxBus();

    LoginUser getLoginUser();

    Context getContext();
}
