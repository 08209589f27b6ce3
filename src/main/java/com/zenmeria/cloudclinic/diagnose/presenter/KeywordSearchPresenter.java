/*
 * Pages through disease search results by name. It keeps the last keyword so that every page
 * request built by the base ListPresenter reuses it.
 */
package com.zenmeria.cloudclinic.diagnose.presenter;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.ui.ListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.api.service.MedicineApi;
import com.zenmeria.cloudclinic.diagnose.contract.KeywordSearchContract;

import io.reactivex.Observable;

import java.util.Map;

public class KeywordSearchPresenter<T> extends ListPresenter<Map<String, String>> implements KeywordSearchContract.ListPresenter{

	/**
	 * Fixed at construction and read in buildRequest to pick the endpoint.
	 */
	int searchMode;
	String keyword;

	public KeywordSearchPresenter(ListView<Map<String, String>> view, int type){
		super(view);
		this.searchMode = type;
	}

	@Override
	public void searchByName(String keyword) {
		// buildRequest reads this field, so it is set before refresh(false) runs.
		this.keyword = keyword;
		refresh(false);
	}

	@Override
	public Observable<ResList<Map<String, String>>> buildRequest() {
		Map<String, Object> m = new ArrayMap<>();
		m.put("name", keyword);
		// The base class's paging object goes into the body next to the name.
		m.put("paging", paging);
		// searchMode 1 searches the Chinese diagnoses; every other value the Western ones.
		return 1 == searchMode ? MedicineApi.getService().getDiseaseChinese(ReqBase.create(m))
				                 : MedicineApi.getService().getDiseaseWestern(ReqBase.create(m));
	}

}
