/*
 * Saves profile edits through MeApi.updateSecondaryInfo with loading feedback, and searches
 * specialties by name for the view to list.
 */
package com.zenmeria.cloudclinic.me.presenter;

import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.me.api.MeApi;
import com.zenmeria.cloudclinic.me.contract.ProfileContract;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;

import java.util.List;

/**
 * 医生简历
 */
public class ProfilePresenter implements ProfileContract.Presenter {
    ProfileContract.View2 view;

    public ProfilePresenter(ProfileContract.View2 view) {
        this.view = view;
    }

    @Override
    public void submitProfile(ReqChangeDocInfo reqChangeDocInfo) {
        // Same save path as the other secondary-info presenters: loading is shown on start and
        // hidden after success or error.
        MeApi.updateSecondaryInfo(ReqBase.create(reqChangeDocInfo), view, new DataCallback<Void>() {

            @Override
            public void onSuccess(Void aVoid) {
                view.onProfileSaved();
                view.hideLoading();
            }


            @Override
            public void onError(ApiException error) {
                super.onError(error);
                view.hideLoading();
                view.showToast(error.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }
        });
    }

    @Override
    public void loadSpecialties(String key) {
        // The key becomes the name filter. Only onSuccess is overridden, so no loading state is
        // shown and failures go to DataCallback's default onError; the view gets the list as
        // returned.
        MeApi.searchSpecialties(key, view, new DataCallback<List<LoginUser.MetierBean>>() {
            @Override
            public void onSuccess(List<LoginUser.MetierBean> data) {
                view.showSpecialties(data);
            }
        });
    }
}
