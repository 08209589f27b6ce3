/*
 * Submits a doctor's prescription reply for a patient. The input is wrapped in a request, progress
 * shows while it runs, and the view is either notified on success or shown the error as a toast.
 */
package com.zenmeria.cloudclinic.home.presenter;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.service.DoctorWorkApi;
import com.zenmeria.cloudclinic.entity.RecipeInputInfo;
import com.zenmeria.cloudclinic.home.contract.RecipeContract;

/**
 * 在线问诊，回复就诊人处方
 */

public class RecipeSubmitPresenter implements RecipeContract.Presenter {
    RecipeContract.View2 view;

    public RecipeSubmitPresenter(RecipeContract.View2 view) {
        this.view = view;
    }

    @Override
    public void submitRecipe(RecipeInputInfo recipeInputInfo) {
        DoctorWorkApi.replyMedical(ReqBase.create(recipeInputInfo), view, new DataCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Here the view is notified before showContent, the reverse of the other
                // presenters, so onRecipeSubmitted runs before showContent.
                view.onRecipeSubmitted();
                view.showContent();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.showContent();
                view.showToast(e.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }
        });
    }
}
