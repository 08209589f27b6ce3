/*
 * Pages through the common recipes of one recipe type and fetches one recipe's details on request.
 * The list goes through the base ListPresenter's buildRequest. The detail fetch shows progress,
 * restores the content view on either outcome and hands the result to the view.
 */
package com.zenmeria.cloudclinic.diagnose.presenter;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.ListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.api.service.RecipeCommonApi;
import com.zenmeria.cloudclinic.diagnose.contract.RecipeCommonUserContract;
import com.zenmeria.cloudclinic.entity.RecipeCommonUseListInfo;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;

import io.reactivex.Observable;

import java.util.Map;

public class RecipeCommonUserPresenter extends ListPresenter<RecipeCommonUseListInfo> implements RecipeCommonUserContract.ListPresenter{

	/**
	 * Fixed at construction and sent with every page request.
	 */
	int recipeType;

	public RecipeCommonUserPresenter(ListView<RecipeCommonUseListInfo> view, int recipeType) {
		super(view);
		this.recipeType = recipeType;
	}

	@Override
	public Observable<ResList<RecipeCommonUseListInfo>> buildRequest() {
		Map<String, Object> map = new ArrayMap<>();
		map.put("recipeType", recipeType);
		map.put("paging", paging);
		return RecipeCommonApi.getService().selectRecipeCommonList(ReqBase.create(map));
	}

	@Override
	public void loadRecipeDetail(String id) {
		RecipeCommonApi.getRecipeCommonDetails(view, id, new DataCallback<RecipeCommonUserDetailsInfo>() {

			@Override
			public void onSuccess(RecipeCommonUserDetailsInfo recipeCommonUseListInfos) {
				// The base view field is cast to RecipeCommonUserContract.View2 for the detail, so
				// the ListView given to the constructor must also implement that interface.
				view.showContent();
				((RecipeCommonUserContract.View2)view).showRecipeDetail(recipeCommonUseListInfos);
			}

			@Override
			public void onError(ApiException e) {
				super.onError(e);
				view.showContent();
				// A failure only restores the content view and toasts the exception's message.
				view.showToast(e.getMessage());
			}

			@Override
			public void onStart() {
				super.onStart();
				view.showProgress();
			}
		});
	}
}
