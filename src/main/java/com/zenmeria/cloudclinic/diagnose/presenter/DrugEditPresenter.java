/*
 * Backs the drug edit screen: it fetches one drug, loads the usage and route dictionaries through
 * DictCache, and saves a usage entry. The fetch and the save show progress on start and restore
 * the content view on either success or error. The dictionary loads hand their lists straight to
 * the view.
 */
package com.zenmeria.cloudclinic.diagnose.presenter;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.cloudclinic.api.service.DrugApi;
import com.zenmeria.cloudclinic.cache.DictCache;
import com.zenmeria.cloudclinic.diagnose.contract.DrugEditContract;
import com.zenmeria.cloudclinic.entity.DictInfo;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import java.util.List;

public class DrugEditPresenter implements DrugEditContract.Presenter {

	DrugEditContract.View2 view;

	public DrugEditPresenter(DrugEditContract.View2 view) {
		this.view = view;
	}

	@Override
	public void loadDrugInfo(String drugId) {
		DrugApi.getDrugInfo(view, drugId, new DataCallback<DrugInfo>() {
			@Override
			public void onSuccess(DrugInfo drugInfo) {
				view.showContent();
				view.showDrugInfo(drugInfo);
			}

			@Override
			public void onError(ApiException e) {
				// super.onError runs the default error handling before the content view is
				// restored. No toast is shown here, unlike in saveDrug.
				super.onError(e);
				view.showContent();
			}

			@Override
			public void onStart() {
				super.onStart();
				view.showProgress();
			}
		});
	}

	@Override
	public void loadFirstDictList() {
		// The view gets whatever list DictCache hands to onLoaded. There is no progress or error
		// handling in this method.
		DictCache.loadDict(DictCache.DOSE_USAGE_KEY, new DictCache.DictCallback() {
			@Override
			public void onLoaded(List<DictInfo> dictInfos) {
				view.showFirstDictList(dictInfos);
			}
		});
	}

	@Override
	public void loadSecondDictList() {
		DictCache.loadDict(DictCache.DRUG_WAYS_KEY, new DictCache.DictCallback() {
			@Override
			public void onLoaded(List<DictInfo> dictInfos) {
				view.showSecondDictList(dictInfos);
			}
		});
	}

	@Override
	public void saveDrug(String drugId, String usageId, String usage, String drugWay, String dose, String doseInfo) {
		DrugApi.saveDrugUsage(drugId, usageId, usage, drugWay, dose, doseInfo, view, new DataCallback<Void>() {
			@Override
			public void onSuccess(Void aVoid) {
				view.showContent();
				// The usageId decides the message. Following the contract, an empty id means a new
				// entry was added, and any other id means an existing entry was modified.
				if (CollectionUtils.isEmpty(usageId)) {
					view.onSaveResult(true, "添加成功");
				}else {
					view.onSaveResult(true, "修改成功");
				}
			}

			@Override
			public void onError(ApiException e) {
				super.onError(e);
				view.showContent();
				// The save failure is shown as a toast with the exception's message, and success
				// is not reported to the view.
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
