/*
 * Presenter for a single recipe. Each method sends one request through FindRequests (add, select
 * or edit) and reports to the stored view. Every callback opens a progress dialog in onStart and
 * calls showContent after both success and error, with failures shown as a toast of the exception
 * message. saveRecipe and addRecipe both send the add request with the same callbacks, so callers
 * get identical behavior from either; changing an existing recipe goes through updateRecipe.
 */
package com.zenmeria.cloudclinic.find.ui.impl;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;
import com.zenmeria.cloudclinic.find.request.FindRequests;
import com.zenmeria.cloudclinic.find.ui.RecipeContract;

public class RecipePresenterImpl implements RecipeContract.RecipePresenter {
    RecipeContract.RecipeView view;

    public RecipePresenterImpl(RecipeContract.RecipeView view) {
        this.view = view;
    }

    @Override
    public void saveRecipe(RecipeCommonUserDetailsInfo info) {
        // The recipe is wrapped with ReqBase.create(info) and posted to the add endpoint.
        // onRecipeSaved fires before showContent is called.
        FindRequests.addRecipe(ReqBase.create(info), view, new DataCallback<Void>() {
            @Override
            public void onSuccess(Void ignored) {
                view.onRecipeSaved();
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

    @Override
    public void addRecipe(RecipeCommonUserDetailsInfo info) {
        FindRequests.addRecipe(ReqBase.create(info), view, new DataCallback<Void>() {
            @Override
            public void onSuccess(Void ignored) {
                view.onRecipeSaved();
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

    @Override
    public void loadRecipe(String id) {
        // The id is forwarded to FindRequests.loadRecipe, which sends it as the single id entry.
        // The result goes to showRecipe before showContent.
        FindRequests.loadRecipe(id, view, new DataCallback<RecipeCommonUserDetailsInfo>() {
            @Override
            public void onSuccess(RecipeCommonUserDetailsInfo info) {
                view.showRecipe(info);
                view.showContent();
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                view.showContent();
                view.showToast(exception.getMessage());
            }
        });
    }

    @Override
    public void updateRecipe(RecipeCommonUserDetailsInfo info) {
        // Wraps the recipe the same way as saveRecipe but uses the edit endpoint. Unlike the other
        // methods here, its error path shows the toast before calling showContent.
        FindRequests.editRecipe(ReqBase.create(info), view, new DataCallback<Void>() {
            @Override
            public void onSuccess(Void ignored) {
                view.onRecipeSaved();
                view.showContent();
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                view.showToast(exception.getMessage());
                view.showContent();
            }
        });
    }

}
