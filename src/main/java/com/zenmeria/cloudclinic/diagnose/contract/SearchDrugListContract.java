/*
 * A paged drug list whose search call takes the fragment's search key and a flag that is passed on
 * to the list refresh.
 */
package com.zenmeria.cloudclinic.diagnose.contract;

import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.SearchDrugListFragment;

public interface SearchDrugListContract {

	interface ListPresenter extends BaseListPresenter{
		void searchDrugs(SearchDrugListFragment.SearchKeyInfo searchKey, boolean queryList);
	}

	interface View2 extends BaseView{
	}
}
