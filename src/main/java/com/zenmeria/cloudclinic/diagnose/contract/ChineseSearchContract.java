/*
 * Defines a one-call search: the presenter takes a keyword and a type, and the view receives the
 * results paired with that same type, or null.
 */
package com.zenmeria.cloudclinic.diagnose.contract;

import android.support.v4.util.Pair;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.entity.ChineseSearchDrugInfo;

import java.util.List;

public interface ChineseSearchContract {

	interface Presenter extends BasePresenter{
		void searchChineseDrugs(String keyword, int type);
	}

	interface View2 extends BaseView{

		void showChineseDrugs(Pair<Integer, List<ChineseSearchDrugInfo>> drugs);
	}
}
