/*
 * Loads the doctor's own profile and a share text. loadUserInfo shows the fetched LoginUser and
 * then stores it as the app's login user. loadShareInfo reads a configuration entry through
 * CommonApi.getParam and passes its value on as a string.
 */
package com.zenmeria.cloudclinic.me.presenter;

import com.orhanobut.logger.Logger;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.service.CommonApi;
import com.zenmeria.cloudclinic.me.api.MeApi;
import com.zenmeria.cloudclinic.me.contract.UserInfoContract;

import java.util.Map;

/**
 * 用户信息
 */
public class UserInfoPresenter implements UserInfoContract.Presenter {
    UserInfoContract.View2 view;

    public UserInfoPresenter(UserInfoContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadUserInfo() {
        // There is no onStart or onError override, so no loading UI is shown here and failures
        // fall to DataCallback's defaults.
        MeApi.getDoctorInfo(view,ReqBase.create(),new DataCallback<LoginUser>(){

            @Override
            public void onSuccess(LoginUser userInfo) {
                // The view is updated first, and then the same object replaces the locally saved
                // login user.
                view.showUserInfo(userInfo);

                //更新本地保存信息
                BaseApplication.getInstance().saveLoginUser(userInfo);

            }
        });
    }

    @Override
    public void loadShareInfo() {
        CommonApi.getParam("sys.common:share_app_doctor",view,new DataCallback<Map>(){

            @Override
            public void onSuccess(Map map) {
                view.showContent();
                // The result map must hold a non-null entry under value, and that entry's toString
                // is what the view receives.
                view.showShareInfo(map.get("value").toString());

            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                view.showContent();
                Logger.e(error.getMessage(),error);
                // The error is logged, while the user sees a fixed Chinese message instead.
                view.showToast("获取分享信息失败");
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }
        });
    }
}
