/*
 * Declares a list presenter and view pair; both only inherit their base interfaces.
 */
package com.zenmeria.cloudclinic.diagnose.contract;

import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.BaseView;

public interface DictListContract {

	interface ListPresenter extends BaseListPresenter{
	}

	interface View2 extends BaseView{
	}
}
