/*
 * Runs the Chinese drug search and forwards the results to the view, tagged with the type the
 * caller requested.
 */
package com.zenmeria.cloudclinic.diagnose.presenter;

import android.support.v4.util.Pair;

import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.service.MedicineApi;
import com.zenmeria.cloudclinic.diagnose.contract.ChineseSearchContract;
import com.zenmeria.cloudclinic.entity.ChineseSearchDrugInfo;

import java.util.List;

public class ChineseSearchPresenter implements ChineseSearchContract.Presenter {

	ChineseSearchContract.View2 view;

	public ChineseSearchPresenter(ChineseSearchContract.View2 view) {
		this.view = view;
	}

	@Override
	public void searchChineseDrugs(String keyword, int type) {
		// Only onSuccess is overridden here, so start and error handling fall to DataCallback's
		// defaults.
		MedicineApi.searchChineseDrug(view, keyword, new DataCallback<List<ChineseSearchDrugInfo>>() {
			@Override
			public void onSuccess(List<ChineseSearchDrugInfo> chineseDrugInfos) {
				// A null result reaches the view as a null pair, not as a pair holding null, so
				// the view has to null-check the pair itself.
				if (chineseDrugInfos == null) {
					view.showChineseDrugs(null);
				} else {
					Pair<Integer, List<ChineseSearchDrugInfo>> pair = Pair.create(type, chineseDrugInfos);
					view.showChineseDrugs(pair);
				}
			}
		});
	}
}
