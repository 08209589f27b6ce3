/*
 * Sends a single lookup of a saved recipe by id to RecipeCommonService. The id is wrapped in a
 * ReqBase body and the call goes through ApiClient, with the view's lifecycle provider when a view
 * is given.
 */
package com.zenmeria.cloudclinic.api.service;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.net.ApiClient;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;

import java.util.Map;

public class RecipeCommonApi {

    public static RecipeCommonService getService() {
        return ApiClient.getService(RecipeCommonService.class);
    }

    public static void getRecipeCommonDetails(BaseView view, String recipeId, DataCallback<RecipeCommonUserDetailsInfo> dataCallback) {
        Map<String, Object> paramMap = new ArrayMap<>();
        // The id is put unconditionally, so a null or empty recipeId is still sent.
        paramMap.put("id", recipeId);
        if (view == null) {
            ApiClient.request(getService().selectRecipeCommonDetail(ReqBase.create(paramMap)), dataCallback);
        } else {
            ApiClient.requestWithLifecycle(getService().selectRecipeCommonDetail(ReqBase.create(paramMap)), view.getLifecycleProvider(), dataCallback);
        }
    }
}
