/*
 * Pages through drug search results filtered by factory, name and standard. It keeps the last
 * search key for every page the base ListPresenter requests. useAltApi selects the Yes-suffixed or
 * the plain drug list endpoint.
 */
package com.zenmeria.cloudclinic.diagnose.presenter;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.zenmeria.base.ui.ListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.api.service.DrugBaseApi;
import com.zenmeria.cloudclinic.diagnose.contract.SearchDrugListContract;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.SearchDrugListFragment;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import io.reactivex.Observable;

import java.util.Map;

public class SearchDrugListPresenter extends ListPresenter<DrugInfo> implements SearchDrugListContract.ListPresenter{


	SearchDrugListContract.View2 view3;
	SearchDrugListFragment.SearchKeyInfo searchKey;
	boolean useAltApi;

	public SearchDrugListPresenter(ListView<DrugInfo> view, boolean useAltApi) {
		super(view);
		// The view must also implement SearchDrugListContract.View2, or this cast fails at
		// construction.
		view3 = (SearchDrugListContract.View2) view;
		this.useAltApi = useAltApi;
	}

	@Override
	public void searchDrugs(SearchDrugListFragment.SearchKeyInfo searchKey, boolean queryList) {
		// The key is stored before refresh because buildRequest reads it. queryList is passed to
		// refresh unchanged.
		this.searchKey = searchKey;
		refresh(queryList);
	}

	@Override
	public Observable<ResList<DrugInfo>> buildRequest() {
		Map<String, Object> m = new ArrayMap<>();
		// Each filter is added only when it is non-empty, so a key with only name set sends just
		// name and paging. With a null key the body is empty, and paging is left out too.
		if (searchKey != null) {
			if (!TextUtils.isEmpty(searchKey.org)) m.put("factory", searchKey.org);
			if (!TextUtils.isEmpty(searchKey.name)) m.put("name", searchKey.name);
			if (!TextUtils.isEmpty(searchKey.size)) m.put("standard", searchKey.size);
			m.put("paging", paging);
		}
		ReqBase req = ReqBase.create(m);

		return useAltApi ? DrugBaseApi.getService().getDrugListYes(req)
				         : DrugBaseApi.getService().getDrugList(req);
	}


}
