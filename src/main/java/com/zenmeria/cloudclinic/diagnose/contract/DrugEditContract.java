/*
 * Lets a drug edit screen load one drug, fill two dictionary pickers and save a usage entry. Each
 * presenter load or save has a matching view callback that the presenter calls when the result
 * arrives.
 */
package com.zenmeria.cloudclinic.diagnose.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.entity.DictInfo;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import java.util.List;

public interface DrugEditContract {

	interface Presenter extends BasePresenter{
		void loadFirstDictList();

		void loadDrugInfo(String drugId);

		/**
		 * An empty usageId adds a new entry, otherwise the existing one is modified.
		 */
		void saveDrug(String drugId, String usageId, String usage, String drugWay,
					  String dose, String doseInfo);

		void loadSecondDictList();
	}

	interface View2 extends BaseView{
		void showDrugInfo(DrugInfo drugInfo);

		void showFirstDictList(List<DictInfo> infoList);

		/**
		 * In DrugEditPresenter, success is true on every path that calls this. Failures reach the
		 * view as a toast instead.
		 */
		void onSaveResult(boolean success, String message);

		void showSecondDictList(List<DictInfo> infoList);
	}
}
