/*
 * Sends a status update through FindRequests.updateArrangement and reports the result to the
 * RecipeApi view. The view shows loading in onStart, hides it on both outcomes, and also gets
 * onSubmitSuccess on success or a toast with the error message on failure.
 */
package com.zenmeria.cloudclinic.find.ui.impl;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.find.contract.ServiceStatusContract;
import com.zenmeria.cloudclinic.find.request.FindRequests;

public class ServiceStatusPresenterImpl implements ServiceStatusContract.RecipeRepository {

    /**
     * The one view given to the constructor; it is both passed with the request and updated by the
     * callback.
     */
    ServiceStatusContract.RecipeApi view;

    public ServiceStatusPresenterImpl(ServiceStatusContract.RecipeApi view) {
        this.view = view;
    }

    @Override
    public void saveContent(String status) {
        // The status string is passed on without checks; on failure the toast is shown before
        // loading is hidden.
        FindRequests.updateArrangement(status, view, new DataCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                view.hideLoading();
                view.onSubmitSuccess();
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showToast(e.getMessage());
                view.hideLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }
        });
    }
}
