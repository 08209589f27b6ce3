/*
 * Marker contracts that add nothing to BaseView and BaseListPresenter; ConfirmedUserPresenter
 * implements the presenter side.
 */
package com.zenmeria.cloudclinic.home.contract;

import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.BaseView;

public interface RecordContract {
    interface View2 extends BaseView {


    }

    interface Presenter extends BaseListPresenter {

    }
}
