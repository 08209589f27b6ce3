/*
 * Splits a medicine detail screen into two separate loads: the detail entries, and the doctor and
 * user header. Each load has its own view callback.
 */
package com.zenmeria.cloudclinic.diagnose.contract;

import android.support.v4.view.ViewPager;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.diagnose.entity.MedicineDetailDocAndUser;
import com.zenmeria.cloudclinic.diagnose.entity.MedicineDetailInfo;

import java.util.List;

public interface MedicineDetailContract {

	interface Presenter extends BasePresenter{
		void loadMedicineDetails();

		void loadDocAndUser();
	}

	interface View2 extends BaseView{
		void showDocAndUser(MedicineDetailDocAndUser detailDocAndUser);

		/**
		 * May receive an empty list; the presenter then also shows an empty-state view on top of
		 * it.
		 */
		void showMedicineDetails(List<MedicineDetailInfo> medicineDetailInfos);

		ViewPager getViewPager();
	}
}
