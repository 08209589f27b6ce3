/*
 * Drives drug parameter pickers. The presenter fetches the options for one parameter, given the
 * three current values, and a count of drugs that match those values.
 */
package com.zenmeria.cloudclinic.diagnose.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.api.ListData;
import com.zenmeria.cloudclinic.entity.DrugBaseParamInfo;

public interface DrugParamContract {
	interface Presenter extends BasePresenter{
		/**
		 * @param type 2 factory, 3 standard, any other value name
		 */
		void searchParamOptions(int type, String l1, String l2, String l3);

		void loadParamCount(String name, String factory, String standard);
	}

	interface View2 extends BaseView{
		void showParamCount(int count);

		/**
		 * The type comes back as it was passed to searchParamOptions, so the view can tell which
		 * picker the options belong to.
		 */
		void showParamOptions(int type, ListData<DrugBaseParamInfo> list);
	}
}
