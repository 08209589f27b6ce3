/*
 * Declares an empty presenter and view pair with no methods beyond their base interfaces.
 */
package com.zenmeria.cloudclinic.diagnose.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;

public interface ImageContract {

	interface Presenter extends BasePresenter{
	}

	interface View2 extends BaseView{
	}
}
