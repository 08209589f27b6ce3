/*
 * Declares injection of dependencies into an existing MeMyOrderActivity instance.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.cloudclinic.me.ui.activity.MeMyOrderActivity;

/**
 * @desc 我的订单
 */

public interface MeMyOrderInjector {

    void inject(MeMyOrderActivity activity);
}
