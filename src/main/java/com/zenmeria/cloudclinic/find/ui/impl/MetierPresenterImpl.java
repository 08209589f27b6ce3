/*
 * Presenter that passes a search keyword to DoctorWorkApi.searchDisease and shows the returned
 * MetierBean list on its view. A progress dialog opens in onStart, and showContent follows both
 * the shown list and the error toast, so the loading state ends either way.
 */
package com.zenmeria.cloudclinic.find.ui.impl;

import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.service.DoctorWorkApi;
import com.zenmeria.cloudclinic.find.ui.MetierContract;

import java.util.List;

public class MetierPresenterImpl implements MetierContract.MetierPresenter {
    MetierContract.MetierView view;

    public MetierPresenterImpl(MetierContract.MetierView view) {
        this.view = view;
    }

    @Override
    public void loadMetiers(String keyword) {
        // The keyword is forwarded unchanged, so an empty or null keyword reaches the request as
        // it is.
        DoctorWorkApi.searchDisease(keyword, view, new DataCallback<List<LoginUser.MetierBean>>() {
            @Override
            public void onSuccess(List<LoginUser.MetierBean> list) {
                view.showMetiers(list);
                view.showContent();
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                view.showContent();
                view.showToast(exception.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }
        });
    }
}
