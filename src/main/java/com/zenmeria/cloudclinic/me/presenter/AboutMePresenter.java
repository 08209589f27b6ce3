/*
 * Loads the about-page configuration by passing the requested type as the parameter key to
 * MeApi.getParam, and shows the view's progress dialog while the request runs.
 */
package com.zenmeria.cloudclinic.me.presenter;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.me.api.MeApi;
import com.zenmeria.cloudclinic.me.contract.AboutMeContract;
import com.zenmeria.cloudclinic.me.entity.AboutMeInfo;

/**
 * 关于
 */
public class AboutMePresenter implements AboutMeContract.Presenter {
    /**
     * The view is both the lifecycle owner for the request and the target of every callback.
     */
    AboutMeContract.View2 view;

    public AboutMePresenter(AboutMeContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadAboutMe(String type) {
        MeApi.getParam(type, view,new DataCallback<AboutMeInfo>() {
            @Override
            public void onSuccess(AboutMeInfo aboutMe) {
                // Content is rendered before the loading state is cleared; on error the state is
                // cleared first and then the message is toasted.
                view.showAboutMe(aboutMe);
                view.showContent();
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                view.showContent();
                view.showToast(error.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }
        });
    }
}
