/*
 * Pairs an empty view interface with an empty presenter interface, adding nothing to BaseView or
 * BasePresenter.
 */
package com.zenmeria.cloudclinic.find.ui;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;

public class BlankContract {

    public interface BlankView extends BaseView {

    }

    public interface BlankPresenter extends BasePresenter {

    }

}
