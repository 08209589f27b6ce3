/*
 * A paged list presenter whose searchByName call replaces the keyword and reloads the list.
 */
package com.zenmeria.cloudclinic.diagnose.contract;

import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.BaseView;

public interface KeywordSearchContract {

	interface ListPresenter extends BaseListPresenter{
		void searchByName(String keyword);
	}

	interface View2 extends BaseView{
	}
}
