/*
 * Loads the dose template dictionary into a list through the base ListPresenter, which calls
 * buildRequest to obtain the request.
 */
package com.zenmeria.cloudclinic.diagnose.presenter;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.ui.ListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.api.service.CommonApi;
import com.zenmeria.cloudclinic.cache.DictCache;
import com.zenmeria.cloudclinic.diagnose.contract.DictListContract;
import com.zenmeria.cloudclinic.entity.DictInfo;

import io.reactivex.Observable;

import java.util.Map;

public class DictListPresenter extends ListPresenter<DictInfo> implements DictListContract.ListPresenter{

	public DictListPresenter(ListView<DictInfo> view) {
		super(view);
	}

	@Override
	public Observable<ResList<DictInfo>> buildRequest() {
		Map<String, Object> req = new ArrayMap<>();
		// the whole dictionary is loaded as a single page
		paging.pageSize = Integer.MAX_VALUE;
		// The request body carries only the dictionary code. The paging object is not put into it,
		// unlike the other list presenters here.
		req.put("code", DictCache.DOSE_TEMPLATE_KEY);
		return CommonApi.getService().getDict(ReqBase.create(req));
	}
}
