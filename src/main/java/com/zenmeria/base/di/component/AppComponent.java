package com.zenmeria.base.di.component;

import android.content.Context;

import com.zenmeria.base.bus.RxBus;
import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;

/**
 * @describe: App 使用的依赖管理库
 */

public interface AppComponent {

    RxBus getRxBus();

    LoginUser getLoginUser();

    Context getContext();

    /**
     * The signed-in doctor's profile fields that the edit screens start from (award).
     */
    ReqChangeDocInfo getReqDocInfo();
}
