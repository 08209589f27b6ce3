/*
 * Declares an empty view and presenter pair extending BaseView and BasePresenter without members.
 */
package com.zenmeria.cloudclinic.find.ui;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;

public interface EmptyContract {


    interface EmptyView extends BaseView {

    }

    interface EmptyPresenter extends BasePresenter {

    }
}
