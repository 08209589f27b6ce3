/*
 * A paged list of common recipes whose presenter can also fetch one recipe's details for the view
 * to show.
 */
package com.zenmeria.cloudclinic.diagnose.contract;

import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;

public interface RecipeCommonUserContract {

	interface ListPresenter extends BaseListPresenter{
		void loadRecipeDetail(String id);
	}

	interface View2 extends BaseView{
		void showRecipeDetail(RecipeCommonUserDetailsInfo recipeCommonUseListInfoList);
	}
}
