/*
 * Loads option lists and match counts for the drug parameter pickers. It chooses between two
 * families of DrugBaseApi endpoints using the useAltApi flag, which is fixed at construction.
 */
package com.zenmeria.cloudclinic.diagnose.presenter;

import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.cloudclinic.api.ListData;
import com.zenmeria.cloudclinic.api.service.DrugBaseApi;
import com.zenmeria.cloudclinic.diagnose.contract.DrugParamContract;
import com.zenmeria.cloudclinic.entity.DrugBaseParamInfo;

import java.util.Map;

public class DrugParamPresenter implements DrugParamContract.Presenter {

	DrugParamContract.View2 view;
	/**
	 * When true, both the option search and the count use the Yes-suffixed DrugBaseApi calls; when
	 * false, they use the plain ones.
	 */
	boolean useAltApi;

	public DrugParamPresenter(DrugParamContract.View2 view, boolean useAltApi) {
		this.view = view;
		this.useAltApi = useAltApi;
	}

	@Override
	public void searchParamOptions(int type, String l1, String l2, String l3) {
		DataCallback<ListData<DrugBaseParamInfo>> callback = new DataCallback<ListData<DrugBaseParamInfo>>() {
			@Override
			public void onSuccess(ListData<DrugBaseParamInfo> listData) {
				view.showParamOptions(type, listData);
			}
		};

		String key;
		// Maps the type to a field key: 2 gives factory, 3 gives standard, and any other value,
		// such as 1 or 0, gives name.
		if (2 == type) key = "factory";
		else if (3 == type) key = "standard";
		else key = "name";

		if (useAltApi) {
			DrugBaseApi.getParamsListYes(view, key, l1, l2, l3, callback);
		} else {
			DrugBaseApi.getParamsList(view, key, l1, l2, l3, callback);
		}
	}

	@Override
	public void loadParamCount(String l1, String l2, String l3) {
		DataCallback<Map<String, String>> callback = new DataCallback<Map<String, String>>() {
			@Override
			public void onSuccess(Map<String, String> verData) {
				// The count arrives as a string under the key count and is parsed with 0 passed as
				// the default.
				view.showParamCount(StringUtils2.parseInt(verData.get("count"), 0));
			}
		};

		if (useAltApi) {
			DrugBaseApi.getDrugListYesCount(view, l1, l2, l3, callback);
		} else {
			DrugBaseApi.getDrugListCount(view, l1, l2, l3, callback);

		}
	}
}
