/*
 * List presenter for RecipeCommonUseListInfo entries. buildRequest supplies the list Observable
 * from RecipeCommonApi, and deleteUseItem removes one entry through FindRequests.deleteRecipe and
 * reports its position. The constructor casts the ListView to UseListView, so a non-null view that
 * does not implement both makes construction throw ClassCastException.
 */
package com.zenmeria.cloudclinic.find.ui.impl;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.ListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.api.service.RecipeCommonApi;
import com.zenmeria.cloudclinic.entity.RecipeCommonUseListInfo;
import com.zenmeria.cloudclinic.find.request.FindRequests;
import com.zenmeria.cloudclinic.find.ui.UseListContract;

import io.reactivex.Observable;

import java.util.Map;

public class UseListPresenterImpl extends ListPresenter<RecipeCommonUseListInfo> implements UseListContract.UseListPresenter {
    UseListContract.UseListView useListView;

    public UseListPresenterImpl(ListView<RecipeCommonUseListInfo> view) {
        super(view);
        this.useListView = (UseListContract.UseListView) view;
    }

    @Override
    public Observable<ResList<RecipeCommonUseListInfo>> buildRequest() {
        Map<String, Object> map = new ArrayMap<>();
        // confirmFlag is always sent as the integer 0, alongside the inherited paging value.
        map.put("confirmFlag", 0);
        map.put("paging", paging);
        return RecipeCommonApi.getService().selectRecipeCommonList(ReqBase.create(map));
    }

    @Override
    public void deleteUseItem(final int position, String id) {
        // The entry is deleted by id through the recipe delete endpoint, and onUseItemDeleted gets
        // the caller's position unchanged. showContent runs on both success and error after the
        // progress dialog opened in onStart.
        FindRequests.deleteRecipe(id, useListView, new DataCallback<Void>() {
            @Override
            public void onSuccess(Void ignored) {
                    useListView.showContent();
                    useListView.onUseItemDeleted(position);
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                useListView.showContent();
                useListView.showToast(exception.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                useListView.showProgressDialog();
            }
        });
    }
}
