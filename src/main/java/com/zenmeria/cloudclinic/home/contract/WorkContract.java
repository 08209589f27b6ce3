/*
 * Marker contracts that add nothing to BaseView and BaseListPresenter; PrescribePresenter
 * implements the presenter side.
 */
package com.zenmeria.cloudclinic.home.contract;

import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.BaseView;

/**
 * 开处方
 */

public interface WorkContract {

    interface View2 extends BaseView {

    }

    interface Presenter extends BaseListPresenter {

    }
}
